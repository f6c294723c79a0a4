package com.alnerex.cas;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the sign-in (CAS) service's filter, which is not rebuilt here: it lets every
 * request on as the signed-in user "stand-in" and logs the path it passed.
 */
public class SignInFilter implements Filter {
    private static final Logger logger = LoggerFactory.getLogger(SignInFilter.class);

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        logger.info("sign-in stand-in passed {}", httpRequest.getRequestURI());
        chain.doFilter(new HttpServletRequestWrapper(httpRequest) {
            @Override
            public String getRemoteUser() {
                return "stand-in";
            }
        }, response);
    }
}
