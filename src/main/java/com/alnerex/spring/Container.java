package com.alnerex.spring;

import javax.servlet.ServletContext;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

/**
 * Holds the one Spring context of the web app: built from applicationContext.xml when the servlet
 * context starts, stored as its root web application context for the DispatcherServlet and the
 * filters, and kept here for classes that Spring does not create, such as the Quartz jobs.
 */
public class Container {
    private static WebApplicationContext applicationContext;

    public static void createApplicationContext(ServletContext servletContext) {
        XmlWebApplicationContext context = new XmlWebApplicationContext();
        context.setServletContext(servletContext);
        context.setConfigLocation("classpath:applicationContext.xml");
        // Refreshed before it is published, so the DispatcherServlet and filters never see a
        // context whose beans are not yet made.
        context.refresh();
        servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, context);
        applicationContext = context;
    }

    public static Object getBean(String name) {
        // Throws NullPointerException until createApplicationContext has run.
        return applicationContext.getBean(name);
    }
}
