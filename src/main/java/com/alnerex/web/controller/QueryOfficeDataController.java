/*
 * Lists office records one page at a time, filtered by an optional BeginDate/EndDate window, and
 * exports the full matching set to disk. For each exported row it finds the file-center node named
 * by the row's DISPATCH_ID inside the WORK_FLOW_STUFF space and downloads that node's child files
 * whose names contain ".doc" into a dated folder. It then writes a file name and path back into
 * the row and renders every row through TBL_OFFICE.ftl into a TBL_OFFICE.json file beside the
 * downloads. Because the controller is request-scoped, the paging fields that the model-attribute
 * hook fills before each handler belong to that one request.
 */
package com.alnerex.web.controller;

import com.alnerex.config.AppConfig;
import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.web.model.FwfjVo;
import com.alnerex.web.mybatisPage.model.DataPaging;
import com.alnerex.web.service.FreeMarkConfigService;
import com.alnerex.web.service.QueryDataService;
import com.alnerex.web.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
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
public class QueryOfficeDataController extends BaseController {
    @Autowired
    private QueryDataService queryDataService;
    @Autowired
    private FreeMarkConfigService freeMarkConfigService;

    //文件中心工作流目录名
    public static final String WORK_FLOW_STUFF = "WORK_FLOW_STUFF";

    /**
     * Resolves the work-flow space, each project's node and all of its descendants during export.
     */
    @Autowired
    private NodeService nodeService;

    /**
     * Copies a file-center node's content to a local file path during export.
     */
    @Autowired
    private FileService fileService;

    /**
     * Runs before every handler in this controller and sets the paging fields of this request's
     * controller; a non-numeric pageSize or currentPage throws NumberFormatException before the
     * handler runs.
     */
    @ModelAttribute
    public void setQueryDataReqAndRes(HttpServletRequest request, HttpServletResponse response) {

        // A blank pageSize keeps the base controller's default of 15, while a blank currentPage is
        // reset to 1 below.
        if (StringUtils.isNotBlank(request.getParameter("pageSize"))) {
            // parseInt accepts zero or negative values, and they reach selectPaging unchanged.
            pageSize = Integer.parseInt(request.getParameter("pageSize"));
        }
        request.setAttribute("pageSize", pageSize);
        if (StringUtils.isNotBlank(request.getParameter("currentPage"))) {
            currentPage = Integer.parseInt(request.getParameter("currentPage"));
        } else {
            currentPage = 1;
        }
        request.setAttribute("currentPage", currentPage);
        // When the client sends no totalPage, 1 is exposed so the view always has a value; the
        // list handler later adds the real page count to the model.
        if (StringUtils.isBlank(request.getParameter("totalPage"))) {
            request.setAttribute("totalPage", 1);
        }
        // platformUrl is an inherited field, refreshed from configuration on each request and
        // exposed to the view together with the file-center URL.
        platformUrl = AppConfig.getProperty("platform.url");
        request.setAttribute("platformUrl", platformUrl);
        request.setAttribute("fileCenterUrl", AppConfig.getProperty("fileCenter.url"));
    }

    @RequestMapping(value = "/queryOfficeList")
    public String queryList(Model model) {
        // A blank date is left out of the filter map rather than passed as an empty string.
        HashMap map = new HashMap<>();
        String beginDate = request.getParameter("BeginDate");
        String endDate = request.getParameter("EndDate");
        if (StringUtils.isNotBlank(beginDate)) {
            map.put("BeginDate", beginDate);
        }
        if (StringUtils.isNotBlank(endDate)) {
            map.put("EndDate", endDate);
        }

        // The request's page number is shifted down by one before it is passed, so currentPage 3
        // with pageSize 15 goes in as 2 and 15.
        DataPaging<Map> officeDataPaging = queryDataService.selectPaging("getOfficeDataMap", map, currentPage - 1, pageSize);
        model.addAttribute("TddjDataConfigList", officeDataPaging.getRows());
        model.addAttribute("totalPage", officeDataPaging.getPages());
        // The raw date parameters are echoed back to the view, including blank or null ones.
        model.addAttribute("BeginDate", beginDate);
        model.addAttribute("EndDate", endDate);
        return "list/queryOfficelist";
    }

    @RequestMapping(value = "/expOfficeJsonZipFile")
    //操作成功返回提示文字否则返回错误信息
    public void expJsonZipFile(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Any failure in the try block, including the empty-result check, ends in a text that
        // carries the exception's message.
        String resultText = "";
        try {
            HashMap map = new HashMap<>();
            String beginDate = request.getParameter("BeginDate");
            String endDate = request.getParameter("EndDate");
            if (StringUtils.isNotBlank(beginDate)) {
                map.put("BeginDate", beginDate);
            }
            if (StringUtils.isNotBlank(endDate)) {
                map.put("EndDate", endDate);
            }
            // Unlike the list, the export reads every matching row with no paging.
            List<Map> officeDataList = queryDataService.getOfficeDataMap(map);
            if(officeDataList==null||officeDataList.size()<=0){
                throw new Exception("数据查询为空！");
            }
            String filePath = AppConfig.getProperty("filepath");
            // The layout is filepath/current date/project id/file name.
            String fileDirPath = filePath + File.separator + CommonUtils.getCurrStrDate();
            // mkdir creates one level only and its result is ignored, so a failed folder creation
            // raises nothing here; the later download or JSON write then fails into the catch
            // below.
            if (!(new File(filePath).isDirectory())) {
                new File(filePath).mkdir();
                new File(fileDirPath).mkdir();
            } else {
                new File(fileDirPath).mkdir();
            }

            System.out.println("开始导入office附件：导入项目条数为："+officeDataList.size());
            for (int i = 0; i < officeDataList.size(); i++) {
                Map dataMap = officeDataList.get(i);
                String projectid = CommonUtils.getMapString(dataMap.get("DISPATCH_ID"));
                Space space = nodeService.getWorkSpace(WORK_FLOW_STUFF, true);
                // The project's node is looked up by DISPATCH_ID inside the WORK_FLOW_STUFF space,
                // and its id roots the search for files.
                Node curNode = nodeService.getNode(space.getId(), projectid, true);
                Integer curNodeId = curNode.getId();
                //获取所有此节点下面所有文件和文件夹
                List<Node> nodeList = nodeService.getAllChildNodes(curNodeId);
                System.out.println("文件中心根目录id："+curNodeId+"获取所有此节点下面所有文件和文件夹数量为："+nodeList.size());
                List<FwfjVo> fwfjVoList = new ArrayList<>();

                // Each row gets one FwfjVo, and every matching file overwrites its name and path.
                // With two .doc files in a project, both are downloaded but only the later one is
                // recorded in the row.
                FwfjVo fwfjVo = new FwfjVo();
                if (nodeList != null && nodeList.size() > 0) {
                    // The project subfolder is created only when the node has children.
                    String fwFilePath = fileDirPath + File.separator + projectid;
                    new File(fwFilePath).mkdir();
                    for (int j = 0; j < nodeList.size(); j++) {
                        Node n = nodeList.get(j);
                        System.out.println("将要下载的文件："+n.getName()+"节点类型"+n.getType());
                        // contains matches ".doc" anywhere in the name, so "plan.docx" qualifies
                        // too.
                        if (n != null && StringUtils.contains(n.getName(), ".doc")) {
                            fwfjVo.setFileName(n.getName());
                            // The recorded path joins the project id and file name with two
                            // backslash characters, independent of the File.separator used for the
                            // real download path.
                            fwfjVo.setFilePath(projectid + "\\\\" + n.getName());
                            System.out.println("筛选后缀名doc，下载的文件："+n.getName()+"节点类型"+n.getType());
                            System.out.println("文件名"+n.getName()+"文件中心id为"+n.getId()+"进入下载程序。。。");
                            fileService.downloadToFile(n.getId(), fwFilePath + File.separator + n.getName());
                            System.out.println("文件名"+n.getName()+"下载成功，目录为"+fwFilePath + File.separator + n.getName());
                        }
                    }
                }
                // Both keys are put on every row, including rows whose project had no matching
                // file.
                dataMap.put("FILENAME", fwfjVo.getFileName());
                dataMap.put("FILEPATH",fwfjVo.getFilePath());
            }
            Map<String, Object> dataModel = new HashMap<String, Object>();
            // The model has the same shape, "insert" plus the row list, as the other export
            // handlers build.
            dataModel.put("updatemothod", "insert");
            dataModel.put("tddjDataConfigList", officeDataList);
            String officeJsonStr = freeMarkConfigService.getTblJsonData(dataModel, "jsonTbl/TBL_OFFICE.ftl");
            // 文件写出到服务器本地路径，存储JSON文件
            if (StringUtils.isNotBlank(officeJsonStr)) {
                // The JSON lands in the dated folder next to the project subfolders and replaces
                // any TBL_OFFICE.json written there earlier.
                File myFile = new File(fileDirPath + File.separator + "TBL_OFFICE" + ".json");
                // try-with-resources closes the writer and then the stream even if write throws;
                // that exception then reaches the outer catch.
                try (FileOutputStream fos = new FileOutputStream(myFile);
                     OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8")) {
                    osw.write(officeJsonStr);
                    osw.flush();
                }
                resultText = "文件导出成功!请在" + fileDirPath + "目录下查看！";
                response.getWriter().print(resultText);
            } else {
                // A blank render counts as a failure and is reported through the catch, so no JSON
                // file is created.
                throw new Exception("读取模板为空！");
            }
        } catch (Exception e) {
            resultText = "附件无法下载,原因：" + e.getMessage();
            response.getWriter().print(resultText);
        }
    }
}
