/*
 * Checks the select-column lists setFieldToDataBase builds for each certificate type from one set
 * of field names.
 */
package com.alnerex.web.util;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class CommonUtilsForCSTest {

    /** Substituted fields take the certificate type's column, the others the table's own. */
    @Test
    public void setFieldToDataBaseGivesEachCertificateTypeItsColumns() {
        // LinkedHashMap keeps insertion order, which the expected lists follow: syqr, qlr, dyje.
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("syqr", "");
        fields.put("qlr", "");
        fields.put("dyje", "");
        Map sql = CommonUtilsForCS.setFieldToDataBase(fields);
        // ''name selects an empty literal under the field's name where a type has no such column.
        assertEquals("''syqr,t.qlr,''dyje", sql.get("gytdsyzSql"));
        assertEquals("t.syqr,t.qlr,''dyje", sql.get("jttdsyzSql"));
        assertEquals("''syqr,t.qlr,b.dyje", sql.get("txqlzmsSql"));
        assertEquals("t.syqr,''qlr,''dyje", sql.get("jttdsuzSql"));
    }
}
