/*
 * Base for SQL paging dialects; subclasses supply limit support and rewriting.
 */
package com.alnerex.web.mybatisPage.dialect;

public abstract class Dialect {

    public abstract boolean supportsLimit();

    public abstract String getLimitString(String sql, int offset, int limit);


    /**
     * Wraps any query as derived table tmp_count so count(1) counts its rows.
     */
    public String getCountString(String sql) {
        return "select count(1) from (" + sql + ") tmp_count";
    }

}
