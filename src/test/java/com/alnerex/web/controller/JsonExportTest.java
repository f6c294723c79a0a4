/*
 * Calls the three export URLs through MockMvc on rows dated in 1980 and checks the answer text,
 * the JSON files written to today's export folder and the attachments copied beside them. Each
 * test reads the files its own requests write, and all share the rows seeded once before them.
 */
package com.alnerex.web.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alnerex.AppTestContext;
import com.alnerex.config.AppConfig;
import com.alnerex.web.util.CommonUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

/** The three JSON exports on the program's context, read back from the day's export folder. */
public class JsonExportTest {
    /**
     * Fixed at class load from today's date, the same way the exports name their folder; a run
     * crossing midnight would look in the previous day's folder.
     */
    private static final File dayFolder = new File(AppConfig.getProperty("filepath"), CommonUtils.getCurrStrDate());

    @BeforeClass
    public static void insertRows() throws Exception {
        AppTestContext.insertDatedRows("EX", "1980");
        // Removes EX1's copied attachments from earlier runs so the download check sees this run's
        // copy.
        FileUtils.deleteDirectory(new File(dayFolder, "EX1"));
        // EX1's record folder under the file center root gets one .doc and one .txt; EX2 and EX3
        // get none.
        File record = new File(AppConfig.getProperty("fileCenter.root"), "WORK_FLOW_STUFF/EX1");
        FileUtils.writeStringToFile(new File(record, "a.doc"), "office document", StandardCharsets.UTF_8);
        FileUtils.writeStringToFile(new File(record, "b.txt"), "not a document", StandardCharsets.UTF_8);
    }

    private static String export(String url) throws Exception {
        return AppTestContext.mockMvc().perform(get(url)).andReturn().getResponse().getContentAsString();
    }

    private static List<Map> rows(String table) throws Exception {
        Map json = new ObjectMapper().readValue(new File(dayFolder, "TBL_" + table + ".json"), Map.class);
        assertEquals("insert", json.get("updatemothod"));
        // Returns the value.col list, one map per exported row.
        return (List<Map>) ((Map) json.get("value")).get("col");
    }

    @Test
    public void tddjAndPlatformExportsWriteExactlyTheRowsOfTheRange() throws Exception {
        String range = "?BeginDate=1980-01-02&EndDate=1980-01-03";
        String answer = export("/expTddjJsonZipFile" + range);
        // The answer is the message writeStrToFile builds from the day folder path.
        assertEquals("文件导出成功!请在" + dayFolder.getPath() + "目录下查看！", answer);
        List<Map> tddj = rows("TDDJ");
        // Both ends of 02 to 03 are included and 1980-01-01 is left out, in id order.
        assertEquals(List.of("EX2", "EX3"), AppTestContext.column(tddj, "TDDJID"));
        // The quote inside QLR survives the JSON round trip.
        assertEquals(List.of("权利人\"2", "权利人\"3"), AppTestContext.column(tddj, "QLR"));
        assertEquals("1980-01-02", tddj.get(0).get("DJRQ"));
        // The platform export writes into the same day folder, so its answer matches word for
        // word.
        assertEquals(answer, export("/expPlatformJsonZipFile" + range));
        assertEquals(List.of("EX2", "EX3"), AppTestContext.column(rows("WORKFLOW"), "WORKFLOW_ID"));
    }

    @Test
    public void officeExportWritesTheRowsAndDownloadsOnlyTheDocFiles() throws Exception {
        assertTrue(export("/expOfficeJsonZipFile?BeginDate=1980-01-01&EndDate=1980-01-02").startsWith("文件导出成功"));
        List<Map> office = rows("OFFICE");
        assertEquals(List.of("EX1", "EX2"), AppTestContext.column(office, "DISPATCH_ID"));
        // EX1's record folder yields only a.doc; EX2, having none, gets an empty name and path.
        assertEquals(List.of("a.doc", ""), AppTestContext.column(office, "FILENAME"));
        // The Java literal holds two backslashes, so the parsed FILEPATH is EX1, two backslash
        // characters, then a.doc.
        assertEquals(List.of("EX1\\\\a.doc", ""), AppTestContext.column(office, "FILEPATH"));
        assertArrayEquals("office document".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(dayFolder, "EX1/a.doc").toPath()));
        // Only .doc files are copied; b.txt stays behind.
        assertFalse(new File(dayFolder, "EX1/b.txt").exists());
    }

    @Test
    public void officeExportOfAnEmptyRangeAnswersThatNothingCanBeDownloaded() throws Exception {
        File json = new File(dayFolder, "TBL_OFFICE.json");
        // Deleted first, so its absence afterwards shows that an empty range writes no JSON.
        json.delete();
        assertEquals("附件无法下载,原因：数据查询为空！",
                export("/expOfficeJsonZipFile?BeginDate=1970-01-01&EndDate=1970-01-02"));
        assertFalse(json.exists());
    }
}
