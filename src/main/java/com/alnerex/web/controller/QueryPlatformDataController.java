/*
 * Lists and exports platform workflow records, filtered by an optional BeginDate/EndDate window,
 * with the configured database user name added to every query as platformUser. A model-attribute
 * hook runs before each handler and fills this request's paging fields. The list handler turns
 * those fields into one page for list/queryPlatformlist. The export handler renders all matching
 * rows through TBL_WORKFLOW.ftl and passes the text to CommonUtils.writeStrToFile.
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
public class QueryPlatformDataController extends BaseController {
    @Autowired
    private QueryDataService queryDataService;
    @Autowired
    private FreeMarkConfigService freeMarkConfigService;


    @ModelAttribute
    public void setQueryDataReqAndRes(HttpServletRequest request, HttpServletResponse response) {

        // A non-numeric pageSize or currentPage makes parseInt throw before any handler runs; an
        // empty currentPage falls back to 1.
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
        // totalPage gets a placeholder of 1 only when the client sent none; the list handler adds
        // the real count to the model.
        if (StringUtils.isBlank(request.getParameter("totalPage"))) {
            request.setAttribute("totalPage", 1);
        }
        platformUrl = AppConfig.getProperty("platform.url");
        request.setAttribute("platformUrl", platformUrl);
        request.setAttribute("fileCenterUrl", AppConfig.getProperty("fileCenter.url"));
    }

    @RequestMapping(value = "/queryPlatformList")
    public String queryList(Model model) {
        HashMap map = new HashMap<>();
        String beginDate = request.getParameter("BeginDate");
        String endDate = request.getParameter("EndDate");
        if (StringUtils.isNotBlank(beginDate)) {
            map.put("BeginDate", beginDate);
        }
        if (StringUtils.isNotBlank(endDate)) {
            map.put("EndDate", endDate);
        }
        //获取配置文件的platform用户名
        String platformUser = AppConfig.getProperty("egov.db.username");
        // The configured user name goes into the filter map for both the list and the export, so
        // both queries receive the same platformUser.
        map.put("platformUser", platformUser);
        // The page number is shifted down by one before it is passed, so page 1 in the request is
        // requested as 0.
        DataPaging<Map> platformDataPaging = queryDataService.selectPaging("getPlatformDataMap", map, currentPage - 1, pageSize);
        model.addAttribute("TddjDataConfigList", platformDataPaging.getRows());
        model.addAttribute("totalPage", platformDataPaging.getPages());
        model.addAttribute("BeginDate", beginDate);
        model.addAttribute("EndDate", endDate);
        return "list/queryPlatformlist";
    }

    @RequestMapping(value = "/expPlatformJsonZipFile")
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
        //获取配置文件的platform用户名
        String platformUser = AppConfig.getProperty("egov.db.username");
        map.put("platformUser", platformUser);
        // All matching rows are read without paging. Unlike the office export, an empty list is
        // not rejected and goes straight into the template.
        List<Map> platformDataList = queryDataService.getPlatformDataMap(map);
        Map<String, Object> dataModel = new HashMap<String, Object>();
        dataModel.put("updatemothod", "insert");
        dataModel.put("tddjDataConfigList", platformDataList);
        String platformJsonStr = freeMarkConfigService.getTblJsonData(dataModel, "jsonTbl/TBL_WORKFLOW.ftl");
        String resultText = "";
        if (StringUtils.isNotBlank(platformJsonStr)) {
            // The return value of writeStrToFile becomes the response text. When the rendered JSON
            // is blank, nothing is written and the response body stays empty.
            CommonUtils commonUtils = new CommonUtils();
            resultText = commonUtils.writeStrToFile(platformJsonStr, "WORKFLOW");
        }
        // Only the writer lookup is guarded here; failures in the query, the template or the file
        // write propagate out of the handler.
        try {
            response.getWriter().print(resultText);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
