package com.alnerex.fileCenter.model;

/**
 * Stand-in for the file center's work space: a folder under the stand-in's root folder, known by
 * the id of its node.
 */
public class Space {
    private final Integer id;

    public Space(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
