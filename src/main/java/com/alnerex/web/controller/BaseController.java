package com.alnerex.web.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.ModelAttribute;

/**
 * Paging state and the current request of the query controllers, which are made anew for every
 * request (request scope); the subclasses' {@code @ModelAttribute} methods set the paging fields
 * before each handler.
 */
public abstract class BaseController {
    protected HttpServletRequest request;
    /**
     * Defaults for a request that sends no paging values; each request's controller starts from
     * them.
     */
    protected int pageSize = 15;
    protected int currentPage = 1;
    protected String platformUrl;

    /**
     * Runs before every handler of a subclass, so request is set before the handler uses it.
     */
    @ModelAttribute
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }
}
