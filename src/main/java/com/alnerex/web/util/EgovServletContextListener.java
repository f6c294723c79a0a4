package com.alnerex.web.util;

import com.alnerex.spring.Container;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Builds the application context held by Container when the web application starts. The destroy
 * and session binding callbacks do nothing, so this listener releases nothing at shutdown.
 */
public class EgovServletContextListener implements
        ServletContextListener, HttpSessionBindingListener {

    /** log */
    private final static Log log = LogFactory.getLog(EgovServletContextListener.class);

    /**
     * @see javax.servlet.ServletContextListener#contextDestroyed(javax.servlet.ServletContextEvent)
     */
    public void contextDestroyed(ServletContextEvent event) {
    }

    /**
     * @see javax.servlet.ServletContextListener#contextInitialized(javax.servlet.ServletContextEvent)
     */
    public void contextInitialized(ServletContextEvent event) {
        // Runs once at startup, before requests are served, so later lookups through Container
        // find the context already in place.
        Container.createApplicationContext(event.getServletContext());
        log.info("--------Spring2.1!初始化成功-------");
    }

    /**
     * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueUnbound(HttpSessionBindingEvent arg0) {
    }

    /**
     * @see javax.servlet.http.HttpSessionBindingListener#valueBound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueBound(HttpSessionBindingEvent arg0) {
    }
}
