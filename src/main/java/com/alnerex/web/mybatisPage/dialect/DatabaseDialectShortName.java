/*
 * Enumerates two database dialect names as constants: MYSQL and ORACLE.
 */
package com.alnerex.web.mybatisPage.dialect;

public enum DatabaseDialectShortName {
    MYSQL,
    ORACLE;
}
