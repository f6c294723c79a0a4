/*
 * One web application context, started lazily by the servlet context listener on a mock servlet
 * context, serves MockMvc requests, JDBC access and bean lookups for every test class in the run.
 * It also reads one column out of result maps and seeds dated rows into three tables.
 */
package com.alnerex;

import com.alnerex.web.util.EgovServletContextListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContextEvent;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.filter.CharacterEncodingFilter;

/**
 * The program's context, started once for all tests the way the servlet container starts it:
 * EgovServletContextListener on a servlet context, with web.xml's encoding filter before MockMvc.
 */
public class AppTestContext {
    private static WebApplicationContext context;

    public static synchronized WebApplicationContext context() {
        // Synchronized lazy start, so test classes in one JVM share the context rather than each
        // starting the listener; the required lookup throws if the listener left no root context
        // attribute.
        if (context == null) {
            MockServletContext servletContext = new MockServletContext();
            new EgovServletContextListener().contextInitialized(new ServletContextEvent(servletContext));
            context = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
        }
        return context;
    }

    public static MockMvc mockMvc() {
        // A fresh MockMvc per call over the same context; forcing UTF-8 on request and response
        // lets the Chinese answers compare as text.
        return MockMvcBuilders.webAppContextSetup(context()).addFilters(new CharacterEncodingFilter("UTF-8", true)).build();
    }

    public static JdbcTemplate jdbc() {
        return new JdbcTemplate(context().getBean(DataSource.class));
    }

    public static List<Object> column(List<Map> rows, String column) {
        // Values come in row order; a row without the column adds null.
        List<Object> values = new ArrayList<>();
        for (Map row : rows) {
            values.add(row.get(column));
        }
        return values;
    }

    /** Replaces the TDDJ, office and workflow rows prefix1..prefix3, dated year-01-01..year-01-03. */
    public static void insertDatedRows(String prefix, String year) {
        JdbcTemplate jdbc = jdbc();
        for (String table : new String[] {"TBL_TDDJ where TDDJID", "TBL_OFFICE where DISPATCH_ID", "WF_WORKFLOW where WORKFLOW_ID"}) {
            // Each table string carries its id column after "where", so one delete per table
            // removes every row whose id starts with the prefix, including rows left by earlier
            // runs.
            jdbc.update("delete from " + table + " like ?", prefix + "%");
        }
        for (int i = 1; i <= 3; i++) {
            // Single-digit days only: i runs 1 to 3, giving year-01-01 to year-01-03.
            String date = year + "-01-0" + i;
            // The QLR value holds a double quote, 权利人" followed by the digit, so the TDDJ export's
            // JSON escaping is exercised.
            jdbc.update("insert into TBL_TDDJ (TDDJID, QLR, DJRQ) values (?, ?, ?)", prefix + i, "权利人\"" + i, date);
            jdbc.update("insert into TBL_OFFICE (DISPATCH_ID, TITLE, DISPATCH_DATE) values (?, ?, ?)", prefix + i, "T" + i, date);
            jdbc.update("insert into WF_WORKFLOW (WORKFLOW_ID, TITLE, CREATE_DATE) values (?, ?, ?)", prefix + i, "T" + i, date);
        }
    }
}
