package com.alnerex.fileCenter.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the file center's node (the file center is another server, not had here): a file or
 * folder under the stand-in's root folder. Ids are handed out as the nodes are met.
 */
public class Node {
    private static final List<File> files = new ArrayList<>();

    private final Integer id;
    private final File file;

    private Node(Integer id, File file) {
        this.id = id;
        this.file = file;
    }

    public static synchronized Node of(File file) {
        if (!files.contains(file)) {
            files.add(file);
        }
        return new Node(files.indexOf(file) + 1, file);
    }

    public static synchronized Node get(Integer id) {
        return new Node(id, files.get(id - 1));
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return file.getName();
    }

    public String getType() {
        return file.isDirectory() ? "folder" : "file";
    }

    public File getFile() {
        return file;
    }
}
