/*
 * Passes requests through a CasWebFilter initialised on the context's servlet context and reads
 * which request reached the end of the chain, to see which paths skip sign-in and which go through
 * it.
 */
package com.alnerex.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alnerex.AppTestContext;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/** CasWebFilter joined, as web.xml joins it, to its delegate bean in the program's context. */
public class CasWebFilterTest {

    private static HttpServletRequest pass(String contextPath, String servletPath) throws Exception {
        CasWebFilter filter = new CasWebFilter();
        // Initialised under the name casFilter on the servlet context that holds the program's
        // root context.
        filter.init(new MockFilterConfig(AppTestContext.context().getServletContext(), "casFilter"));
        MockHttpServletRequest request = new MockHttpServletRequest("GET", contextPath + servletPath);
        request.setContextPath(contextPath);
        request.setServletPath(servletPath);
        MockFilterChain chain = new MockFilterChain();
        filter.doFilter(request, new MockHttpServletResponse(), chain);
        // MockFilterChain keeps the request it was handed, so the wrapped or unwrapped request can
        // be inspected.
        return (HttpServletRequest) chain.getRequest();
    }

    @Test
    public void listedPathsPassStraightThroughAndOthersGoThroughSignIn() throws Exception {
        // /services/query passes unwrapped whether the context path is /egov or empty; other
        // paths, subpaths included, arrive wrapped with the user name SignInFilter reports.
        assertNull(pass("/egov", "/services/query").getRemoteUser());
        assertNull(pass("", "/services/query").getRemoteUser());
        assertEquals("stand-in", pass("/egov", "/queryWssbList").getRemoteUser());
        assertEquals("stand-in", pass("/egov", "/queryWssbList/stuff").getRemoteUser());
    }
}
