package com.alnerex.web.util;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.filter.DelegatingFilterProxy;

/**
 * Requests whose path starts with one of the listed prefixes, or ends in ".service", skip the
 * delegated CAS filter and go straight down the chain. All other requests go through the delegate
 * bean.
 */
public class CasWebFilter extends DelegatingFilterProxy {
	@Override
    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain) throws ServletException, IOException {
		HttpServletRequest req=((HttpServletRequest)request);
		String uri=requestPath(req);
		//请求路径匹配以下路径的请求不经过CAS过滤，直接放行
		if(uri.startsWith("/services/") || uri.endsWith(".service") || uri.startsWith("/formprint")
				|| uri.startsWith("/stuff") || uri.startsWith("/wfEventHandleAction")
				|| uri.startsWith("/formEventAction") || uri.startsWith("/sheetDefautValueAction")
				|| uri.startsWith("/GetSjdclList"))
			chain.doFilter(request, response);
		else
			super.doFilter(request, response, chain);
	}

	/**
	 * Joins the servlet path and the path info, leaving out the context path and the query string,
	 * so matching does not depend on where the app is deployed. For example, servlet path
	 * "/services" with path info "/x" gives "/services/x".
	 */
	private static String requestPath(HttpServletRequest req) {
		StringBuilder path = new StringBuilder();
		if (req.getServletPath() != null) path.append(req.getServletPath());
		if (req.getPathInfo() != null) path.append(req.getPathInfo());
		return path.toString();
	}
}
