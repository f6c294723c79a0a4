/*
 * Requests each list page through MockMvc and checks its view name, the ids in its row list and
 * its page total. The rows seeded here carry the LT prefix with the year 1990 or the tag
 * list-test, so the filters pick only them. One test builds DataPaging directly to check its page
 * arithmetic.
 */
package com.alnerex.web.controller;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alnerex.AppTestContext;
import com.alnerex.web.mybatisPage.model.DataPaging;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.servlet.ModelAndView;

/** The five list pages on the program's context, over rows of 1990 that no other data has. */
public class QueryListPagesTest {

    @BeforeClass
    public static void insertRows() {
        AppTestContext.insertDatedRows("LT", "1990");
        JdbcTemplate jdbc = AppTestContext.jdbc();
        // WSSB and TSJY are outside insertDatedRows, so their LT rows are cleared here before
        // being inserted again.
        jdbc.update("delete from TBL_WSSB where SBID like ?", "LT%");
        jdbc.update("delete from TBL_TSJY where TSID like ?", "LT%");
        for (int i = 1; i <= 3; i++) {
            // SBRZJHM alternates with i % 2: LT1 and LT3 get Z1, LT2 gets Z0.
            jdbc.update("insert into TBL_WSSB (SBID, SBRLXR, SBRZJHM) values (?, ?, ?)", "LT" + i, "list-test", "Z" + (i % 2));
            jdbc.update("insert into TBL_TSJY (TSID, TSLYR, TSBH) values (?, ?, ?)", "LT" + i, "list-test", "B" + i);
        }
    }

    private static ModelAndView list(String url, String view) throws Exception {
        ModelAndView page = AppTestContext.mockMvc().perform(get(url)).andReturn().getModelAndView();
        assertEquals(view, page.getViewName());
        return page;
    }

    private static List<Object> ids(ModelAndView page, String idColumn) {
        // All five pages put their rows under the model key TddjDataConfigList.
        return AppTestContext.column((List<Map>) page.getModel().get("TddjDataConfigList"), idColumn);
    }

    @Test
    public void tddjSecondPageOfTwoHoldsTheThirdRowOfTheRange() throws Exception {
        ModelAndView page = list("/queryTddjList?BeginDate=1990-01-01&EndDate=1990-01-03&pageSize=2&currentPage=2",
                "list/queryTddjlist");
        // Three rows at two per page give two pages; currentPage=2 counts from 1, so the page
        // shows only the third row.
        assertEquals(2, page.getModel().get("totalPage"));
        assertEquals(Collections.singletonList("LT3"), ids(page, "TDDJID"));
    }

    @Test
    public void officeAndPlatformListsIncludeBothEndsOfTheRange() throws Exception {
        String range = "?BeginDate=1990-01-02&EndDate=1990-01-03&pageSize=15";
        assertEquals(List.of("LT2", "LT3"), ids(list("/queryOfficeList" + range, "list/queryOfficelist"), "DISPATCH_ID"));
        assertEquals(List.of("LT2", "LT3"), ids(list("/queryPlatformList" + range, "list/queryPlatformlist"), "WORKFLOW_ID"));
    }

    @Test
    public void aBlankPageSizeIsTheDefaultWhateverAnEarlierRequestAsked() throws Exception {
        String range = "?BeginDate=1990-01-01&EndDate=1990-01-03";
        // The first request asks one row per page; the second omits pageSize and must still show
        // all three rows, which holds only if the paging value falls back to the default of 15
        // instead of carrying over from the earlier request.
        list("/queryOfficeList" + range + "&pageSize=1", "list/queryOfficelist");
        assertEquals(List.of("LT1", "LT2", "LT3"), ids(list("/queryOfficeList" + range, "list/queryOfficelist"), "DISPATCH_ID"));
        list("/queryPlatformList" + range + "&pageSize=1", "list/queryPlatformlist");
        assertEquals(List.of("LT1", "LT2", "LT3"), ids(list("/queryPlatformList" + range, "list/queryPlatformlist"), "WORKFLOW_ID"));
    }

    @Test
    public void tsjyAndWssbListsNarrowByTheirFilters() throws Exception {
        ModelAndView tsjy = list("/queryTsjyList?tsLyr=list-test&tsBh=B2&pageSize=15", "list/queryTsjylist");
        // tsBh B2 narrows the three list-test rows to LT2.
        assertEquals(List.of("LT2"), ids(tsjy, "TSID"));
        // One matching row fills one page.
        assertEquals(1, tsjy.getModel().get("totalPage"));
        ModelAndView wssb = list("/queryWssbList?sbrLxr=list-test&sbrZjhm=Z1&pageSize=15", "list/queryWssblist");
        // Z1 matches LT1 and LT3.
        assertEquals(List.of("LT1", "LT3"), ids(wssb, "SBID"));
    }

    @Test
    public void pageCountRoundsUpAndAnEmptyPageCountsOne() {
        // 31 rows at 15 per page need 3 pages, exactly 30 need 2, and 0 rows still count as one
        // page.
        assertEquals(3, new DataPaging<>(Collections.nCopies(15, "row"), 31, 15).getPages());
        assertEquals(2, new DataPaging<>(Collections.nCopies(15, "row"), 30, 15).getPages());
        assertEquals(1, new DataPaging<>(Collections.emptyList(), 0, 15).getPages());
    }
}
