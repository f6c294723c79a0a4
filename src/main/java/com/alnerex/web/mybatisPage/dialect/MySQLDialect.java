/*
 * Appends MySQL's "limit offset,count" clause to a query, so offset 30 with limit 15 ends the SQL
 * with "limit 30,15".
 */
package com.alnerex.web.mybatisPage.dialect;

/**
 * Paging SQL for MySQL and MariaDB.
 */
public class MySQLDialect extends Dialect {

    @Override
    public boolean supportsLimit() {
        return true;
    }

    @Override
    public String getLimitString(String sql, int offset, int limit) {
        return sql + " limit " + offset + "," + limit;
    }
}
