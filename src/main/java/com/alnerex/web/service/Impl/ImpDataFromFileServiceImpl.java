package com.alnerex.web.service.Impl;

import com.alnerex.web.mapper.QueryDataMapper;
import com.alnerex.web.model.TblTsjy;
import com.alnerex.web.model.TblWssb;
import com.alnerex.web.service.ImpDataFromFileService;
import com.alnerex.web.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Service;

@Service
public class ImpDataFromFileServiceImpl implements ImpDataFromFileService{		
	/**
	 * File location passed to CommonUtils.getJsonFile. It is only set through setImpfilePath, so
	 * it stays null until something calls that setter.
	 */
	private FileSystemResource impfilePath;
	@Autowired QueryDataMapper queryDataMapper;
 	public List<Map> getWssbDataMap(Map param){
		return queryDataMapper.getWssbDataMap(param);
	}
 	public List<Map> getTzjyDataMap(Map param){
		return queryDataMapper.getTzjyDataMap(param);
	}
 	public void addWssb(TblWssb tblWssb){
 		queryDataMapper.addWssb(tblWssb);
 	}
 	public void addTsjy(TblTsjy tblTsjy){
 		queryDataMapper.addTsjy(tblTsjy);
 	} 	
 	public void updateWssb(TblWssb tblWssb){
 		queryDataMapper.updateWssb(tblWssb);
 	}
 	public void updateTsjy(TblTsjy tblTsjy){
 		queryDataMapper.updateTsjy(tblTsjy);
 	}
 	/**
 	 * Each entry in TBL_TSJY.json must hold a "value" map with a "col" list, otherwise a
 	 * NullPointerException is thrown. Every map in every "col" list becomes one TblTsjy, in file
 	 * order. A null or empty file list gives an empty result.
 	 */
 	public List<TblTsjy> getTblTsjyList(){
 		List<TblTsjy> VoFileList=new ArrayList<TblTsjy>();
 		List<Map> JsonFileList= CommonUtils.getJsonFile("TBL_TSJY.json",impfilePath);
 		if(JsonFileList!=null&&JsonFileList.size()>0){
 			for(int i=0; i<JsonFileList.size();i++){
 				Map jsonMap=JsonFileList.get(i);
 				Map valueMap=(Map)jsonMap.get("value");
 				List<Map> colList=(List<Map>) valueMap.get("col");
 				for(int j=0;j<colList.size();j++) {
 					TblTsjy tsjyVo=new TblTsjy();
 					CommonUtils.mapBind(colList.get(j),tsjyVo);
		 			VoFileList.add(tsjyVo);
 				}
 			}
 		}
 		return VoFileList;
 	}
 	/**
 	 * Same flattening as getTblTsjyList, reading TBL_WSSB.json into TblWssb objects.
 	 */
 	public List<TblWssb> getTblWssbList(){
 		List<TblWssb> VoFileList=new ArrayList<TblWssb>();
 		List<Map> JsonFileList= CommonUtils.getJsonFile("TBL_WSSB.json",impfilePath);
 		if(JsonFileList!=null&&JsonFileList.size()>0){
 			for(int i=0; i<JsonFileList.size();i++){
 				Map jsonMap=JsonFileList.get(i);
 				Map valueMap=(Map)jsonMap.get("value");
 				List<Map> colList=(List<Map>) valueMap.get("col");
 				for(int j=0;j<colList.size();j++){
 					TblWssb wssbVo=new TblWssb();
 					CommonUtils.mapBind(colList.get(j),wssbVo);
		 			VoFileList.add(wssbVo);
 				}
 			}
 		}
 		return VoFileList;
 	}
 	public Resource getImpfilePath() {
		return impfilePath;
	}
	public void setImpfilePath(FileSystemResource impfilePath) {
		this.impfilePath = impfilePath;
	}

	
}
