package com.alnerex.fileCenter.service;

import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the file center's node service, backed by a folder (the fileCenter.root setting):
 * a space and a record are sub-folders, the files in them are its nodes.
 */
public class NodeService {
    private File root;

    public Space getWorkSpace(String name, boolean create) {
        return new Space(folder(root, name, create).getId());
    }

    public Node getNode(Integer spaceId, String name, boolean create) {
        return folder(Node.get(spaceId).getFile(), name, create);
    }

    public List<Node> getAllChildNodes(Integer nodeId) {
        List<Node> nodes = new ArrayList<>();
        File[] children = Node.get(nodeId).getFile().listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                nodes.add(Node.of(child));
            }
        }
        return nodes;
    }

    private static Node folder(File parent, String name, boolean create) {
        File folder = new File(parent, name);
        if (create) {
            folder.mkdirs();
        }
        return Node.of(folder);
    }

    public void setRoot(String root) {
        this.root = new File(root);
    }
}
