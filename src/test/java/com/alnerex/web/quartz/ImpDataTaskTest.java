/*
 * Feeds the scheduled import job two JSON files through the import folder and checks the rows it
 * leaves in TBL_WSSB and TBL_TSJY. The first import inserts; the second reuses one id to show an
 * update. The job is fired by hand on the context's Scheduler and polled until the folder is
 * empty.
 */
package com.alnerex.web.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alnerex.AppTestContext;
import com.alnerex.config.AppConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.jdbc.core.JdbcTemplate;

/** The import job fired through the program's scheduler, insert then update. */
public class ImpDataTaskTest {
    private final JdbcTemplate jdbc = AppTestContext.jdbc();
    private final File importFolder = new File(AppConfig.getProperty("impfilePath"));

    /** Drops a dated folder with both files into the import folder at once, fires the job and waits for it to empty the folder. */
    private void importFiles(String wssbRows, String tsjyRows) throws Exception {
        // Built outside the import folder so the job cannot pick up a folder while its files are
        // still being written.
        File staging = new File("target/import-staging/19700101");
        FileUtils.deleteDirectory(staging.getParentFile());
        FileUtils.writeStringToFile(new File(staging, "TBL_WSSB.json"),
                "{\"updatemothod\":\"insert\",\"value\":{\"col\":[" + wssbRows + "]}}", StandardCharsets.UTF_8);
        FileUtils.writeStringToFile(new File(staging, "TBL_TSJY.json"),
                "{\"updatemothod\":\"insert\",\"value\":{\"col\":[" + tsjyRows + "]}}", StandardCharsets.UTF_8);
        importFolder.mkdirs();
        // Files.move renames the whole folder into place; for a folder with files this needs
        // target and the import folder on the same file system.
        Files.move(staging.toPath(), new File(importFolder, staging.getName()).toPath());
        // Fires impDataJob now instead of waiting for its trigger; the job runs on a scheduler
        // thread, hence the wait below.
        AppTestContext.context().getBean(Scheduler.class).triggerJob(new JobKey("impDataJob"));
        // Polls at most 100 times 100 ms, about ten seconds; the assert then fails if the job has
        // not emptied the folder.
        for (int i = 0; i < 100 && importFolder.list().length > 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(0, importFolder.list().length);
    }

    @Test
    public void importInsertsNewRecordsUpdatesKnownOnesAndSkipsBlankIds() throws Exception {
        // Clears rows of earlier runs, including the blank-id row's, which only its SBRLXR value
        // can find.
        jdbc.update("delete from TBL_WSSB where SBID like ? or SBRLXR = ?", "IM%", "import-test");
        jdbc.update("delete from TBL_TSJY where TSID like ?", "IM%");
        importFiles("{\"SBID\":\"IM1\",\"SBRMC\":\"one\",\"SBRLXR\":\"import-test\"},"
                        + "{\"SBID\":\"IM2\",\"SBRMC\":\"two\",\"SBRLXR\":\"import-test\"},"
                        + "{\"SBID\":\"\",\"SBRMC\":\"blank\",\"SBRLXR\":\"import-test\"}",
                "{\"TSID\":\"IM1\",\"TSBH\":\"B1\",\"TSLYNR\":\"first\"},{\"TSID\":\"IM2\",\"TSBH\":\"B2\"}");
        // Only one and two: the row with an empty SBID was skipped.
        assertEquals(List.of("one", "two"), jdbc.queryForList(
                "select SBRMC from TBL_WSSB where SBRLXR = ? order by SBID", String.class, "import-test"));
        assertEquals(List.of("first"), jdbc.queryForList("select TSLYNR from TBL_TSJY where TSID = ?", String.class, "IM1"));

        // The second import repeats IM1 with new values; IM2 is not in the file and must stay as
        // it was.
        importFiles("{\"SBID\":\"IM1\",\"SBRMC\":\"one changed\",\"SBRLXR\":\"import-test\"}",
                "{\"TSID\":\"IM1\",\"TSBH\":\"B1\",\"TSLYNR\":\"changed\"}");
        assertEquals(List.of("one changed", "two"), jdbc.queryForList(
                "select SBRMC from TBL_WSSB where SBRLXR = ? order by SBID", String.class, "import-test"));
        assertEquals(List.of("changed"), jdbc.queryForList("select TSLYNR from TBL_TSJY where TSID = ?", String.class, "IM1"));
        // The job empties the import folder but leaves the folder itself.
        assertTrue(importFolder.isDirectory());
    }
}
