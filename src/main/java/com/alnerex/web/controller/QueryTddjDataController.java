/*
 * Lists and exports TDDJ records, filtered by an optional BeginDate/EndDate window. A
 * model-attribute hook runs before each handler and fills this request-scoped controller's paging
 * fields. The list handler uses those fields to fetch one page for list/queryTddjlist. The export
 * handler renders every matching row through TBL_TDDJ.ftl and hands the text to
 * CommonUtils.writeStrToFile under the name TDDJ.
 */
package com.alnerex.web.controller;

import com.alnerex.config.AppConfig;
import com.alnerex.web.mybatisPage.model.DataPaging;
import com.alnerex.web.service.FreeMarkConfigService;
import com.alnerex.web.service.QueryDataService;
import com.alnerex.web.util.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@Scope("request")
public class QueryTddjDataController extends BaseController {
    @Autowired
    private QueryDataService queryDataService;
    @Autowired
    private FreeMarkConfigService freeMarkConfigService;


    @ModelAttribute
    public void setQueryDataReqAndRes(HttpServletRequest request, HttpServletResponse response) {

        // A non-numeric pageSize or currentPage throws before the handler runs; a missing
        // currentPage is reset to 1.
        if (StringUtils.isNotBlank(request.getParameter("pageSize"))) {
            pageSize = Integer.parseInt(request.getParameter("pageSize"));
        }
        request.setAttribute("pageSize", pageSize);
        if (StringUtils.isNotBlank(request.getParameter("currentPage"))) {
            currentPage = Integer.parseInt(request.getParameter("currentPage"));
        } else {
            currentPage = 1;
        }
        request.setAttribute("currentPage", currentPage);
        // A client-supplied totalPage is left untouched; otherwise 1 is exposed until the list
        // handler adds the real count.
        if (StringUtils.isBlank(request.getParameter("totalPage"))) {
            request.setAttribute("totalPage", 1);
        }
        platformUrl = AppConfig.getProperty("platform.url");
        request.setAttribute("platformUrl", platformUrl);
        request.setAttribute("fileCenterUrl", AppConfig.getProperty("fileCenter.url"));
    }

    @RequestMapping(value = "/queryTddjList")
    public String queryList(Model model) {
        HashMap map = new HashMap<>();
        String beginDate = request.getParameter("BeginDate");
        String endDate = request.getParameter("EndDate");
        // Blank dates stay out of the filter map instead of being sent as empty strings.
        if (StringUtils.isNotBlank(beginDate)) {
            map.put("BeginDate", beginDate);
        }
        if (StringUtils.isNotBlank(endDate)) {
            map.put("EndDate", endDate);
        }

        // currentPage is 1-based in the request and shifted down by one here, so currentPage 2
        // with pageSize 15 is passed as 1 and 15.
        DataPaging<Map> tddjDataPaging = queryDataService.selectPaging("getTddjDataMap", map, currentPage - 1, pageSize);
        model.addAttribute("TddjDataConfigList", tddjDataPaging.getRows());
        model.addAttribute("totalPage", tddjDataPaging.getPages());
        model.addAttribute("BeginDate", beginDate);
        model.addAttribute("EndDate", endDate);
        return "list/queryTddjlist";
    }

    @RequestMapping(value = "/expTddjJsonZipFile")
    //操作成功返回提示文字否则返回错误信息
    public void expJsonZipFile(HttpServletRequest request, HttpServletResponse response) {
        HashMap map = new HashMap<>();
        String beginDate = request.getParameter("BeginDate");
        String endDate = request.getParameter("EndDate");
        if (StringUtils.isNotBlank(beginDate)) {
            map.put("BeginDate", beginDate);
        }
        if (StringUtils.isNotBlank(endDate)) {
            map.put("EndDate", endDate);
        }
        // The export skips paging and reads every matching row; an empty result still goes to the
        // template.
        List<Map> tddjDataList = queryDataService.getTddjDataMap(map);
        Map<String, Object> dataModel = new HashMap<String, Object>();
        dataModel.put("updatemothod", "insert");
        dataModel.put("tddjDataConfigList", tddjDataList);
        String tddjJsonStr = freeMarkConfigService.getTblJsonData(dataModel, "jsonTbl/TBL_TDDJ.ftl");
        String resultText = "";
        // A blank render skips the file write, leaving resultText empty, so the client receives an
        // empty body.
        if (StringUtils.isNotBlank(tddjJsonStr)) {
            CommonUtils commonUtils = new CommonUtils();
            resultText = commonUtils.writeStrToFile(tddjJsonStr, "TDDJ");
        }
        // An IOException from the writer is only printed; the client gets no error text.
        try {
            response.getWriter().print(resultText);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
