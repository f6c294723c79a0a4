/*
 * Lists WSSB records one page at a time, filtered by optional sbrLxr and sbrZjhm values. A
 * model-attribute hook runs before the list handler and fills this request-scoped controller's
 * paging fields, then the handler fetches one page through the getWssbDataMap query and shows it
 * with list/queryWssblist.
 */
package com.alnerex.web.controller;

import com.alnerex.config.AppConfig;
import com.alnerex.web.mybatisPage.model.DataPaging;
import com.alnerex.web.service.FreeMarkConfigService;
import com.alnerex.web.service.QueryDataService;

import java.util.HashMap;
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
public class QueryWssbDataController extends BaseController {
    @Autowired
    private QueryDataService queryDataService;
    @Autowired
    private FreeMarkConfigService freeMarkConfigService;


    @ModelAttribute
    public void setQueryDataReqAndRes(HttpServletRequest request, HttpServletResponse response) {

        // A non-numeric pageSize or currentPage throws before the handler runs; a blank
        // currentPage becomes 1.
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
        // 1 stands in for totalPage only when the client sent none; the handler later adds the
        // real count to the model.
        if (StringUtils.isBlank(request.getParameter("totalPage"))) {
            request.setAttribute("totalPage", 1);
        }
        platformUrl = AppConfig.getProperty("platform.url");
        request.setAttribute("platformUrl", platformUrl);
        request.setAttribute("fileCenterUrl", AppConfig.getProperty("fileCenter.url"));
    }

    @RequestMapping(value = "/queryWssbList")
    public String queryList(Model model) {
        HashMap map = new HashMap<>();
        String sbrLxr = request.getParameter("sbrLxr");
        String sbrZjhm = request.getParameter("sbrZjhm");
        // Only non-blank filters enter the map, so a blank sbrLxr or sbrZjhm is omitted rather
        // than sent empty.
        if (StringUtils.isNotBlank(sbrLxr)) {
            map.put("sbrLxr", sbrLxr);
        }
        if (StringUtils.isNotBlank(sbrZjhm)) {
            map.put("sbrZjhm", sbrZjhm);
        }

        // The 1-based page number is passed minus one, so currentPage 1 becomes 0.
        DataPaging<Map> wssbDataPaging = queryDataService.selectPaging("getWssbDataMap", map, currentPage - 1, pageSize);
        // The filter values are not written back to the model, only the rows and the page count.
        model.addAttribute("TddjDataConfigList", wssbDataPaging.getRows());
        model.addAttribute("totalPage", wssbDataPaging.getPages());
        return "list/queryWssblist";
    }
}
