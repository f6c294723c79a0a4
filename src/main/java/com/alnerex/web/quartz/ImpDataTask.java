/*
 * Scheduled job that imports two kinds of records from files into storage, then empties the import
 * folder. Each run asks the service for the online-declaration (TblWssb) list and then the
 * complaint-suggestion (TblTsjy) list. For every record it looks up stored rows by the record's id
 * to choose between insert and update. Only after both passes does it clear the directory named by
 * the impfilePath property. Any exception ends the run at that point and is printed.
 */
package com.alnerex.web.quartz;

import com.alnerex.config.AppConfig;
import com.alnerex.spring.Container;
import com.alnerex.web.model.TblTsjy;
import com.alnerex.web.model.TblWssb;
import com.alnerex.web.service.ImpDataFromFileService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.scheduling.quartz.QuartzJobBean;
import org.springframework.stereotype.Service;

@Service
public class ImpDataTask extends QuartzJobBean {
	
	
	@Override
	protected void executeInternal(JobExecutionContext jobExecutionContext)throws JobExecutionException {
		// The service is fetched by bean name on every run; it provides both the file readers and
		// the lookup, insert and update calls used below.
		ImpDataFromFileService impDataFromFileService=(ImpDataFromFileService)Container.getBean("impDataFromFileService");
		try{
			//获取网上申报文件数据并导入库中
			System.out.println("->>>>开始定时导入网上申报数据");
			List<TblWssb> wssbVoFileList=impDataFromFileService.getTblWssbList();
			System.out.println("->>>>成功获取的网上申报数据，条数为" + wssbVoFileList.size());
			if(wssbVoFileList!=null&&wssbVoFileList.size()>0){
				System.out.println("->>>>开始插入网上申报数据到库中");
				for(int i=0;i<wssbVoFileList.size();i++){
					TblWssb tblWssb=wssbVoFileList.get(i);
					// A record needs a non-blank id because the id is the only key used to decide
					// between insert and update.
					if(tblWssb!=null&&StringUtils.isNotBlank(tblWssb.getSbId())){
						Map qMap=new HashMap();
						qMap.put("SBID",tblWssb.getSbId());
						List<Map> existingWssbList=impDataFromFileService.getWssbDataMap(qMap);
						// No matching row inserts, exactly one updates, and two or more leave the
						// record untouched.
						if(existingWssbList==null||existingWssbList.size()==0){
							impDataFromFileService.addWssb(tblWssb);
						}else if(existingWssbList!=null&&existingWssbList.size()==1) {
                            impDataFromFileService.updateWssb(tblWssb);
                        }
					}
				}
				System.out.println("->>>>成功插入网上申报数据到库中");
			}
			//获取投诉建议数据文件数据并导入库中
			System.out.println("->>>>开始定时导入投诉建议数据");
			List<TblTsjy> tsjyVoFileList=impDataFromFileService.getTblTsjyList();
			System.out.println("->>>>成功获取的投诉建议数据，条数为" + tsjyVoFileList.size());
			if(tsjyVoFileList!=null&&tsjyVoFileList.size()>0) {
				System.out.println("->>>>开始插入投诉建议数据到库中");
				for (int i = 0; i < tsjyVoFileList.size(); i++) {
                    TblTsjy tblTsjy = tsjyVoFileList.get(i);
                    if (tblTsjy != null && StringUtils.isNotBlank(tblTsjy.getTsId())) {
                        Map qMap = new HashMap();
                        // Same rule as above, keyed on TSID and looked up through getTzjyDataMap.
                        qMap.put("TSID", tblTsjy.getTsId());
                        List<Map> existingTsjyList = impDataFromFileService.getTzjyDataMap(qMap);
                        if (existingTsjyList == null || existingTsjyList.size() == 0) {
                            impDataFromFileService.addTsjy(tblTsjy);
                        } else if(existingTsjyList!=null&&existingTsjyList.size()==1) {
                            impDataFromFileService.updateTsjy(tblTsjy);
                        }
                    }
				}
				System.out.println("->>>>成功插入投诉建议数据到库中");
			}
			//清空文件夹
            String distFilepath= AppConfig.getProperty("impfilePath");
            System.out.println("->>>>开始对文件夹进行清空，文件目录" + distFilepath);
            File distFile=new File(distFilepath);
            // Deletes everything inside the directory but keeps the directory itself. It fails if
            // the path is not an existing directory, and that failure is caught below.
            FileUtils.cleanDirectory(distFile);
        }catch (Exception e){
			e.printStackTrace();
			System.out.println("定时导入数据失败!错误信息："+e.getMessage());
		}
	}
}
