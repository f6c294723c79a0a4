package com.alnerex.fileCenter.service;

import com.alnerex.fileCenter.model.Node;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the file center's file service: a download copies the node's file from the
 * stand-in's folder.
 */
public class FileService {

    public void downloadToFile(Integer nodeId, String filePath) throws IOException {
        Files.copy(Node.get(nodeId).getFile().toPath(), Paths.get(filePath), StandardCopyOption.REPLACE_EXISTING);
    }
}
