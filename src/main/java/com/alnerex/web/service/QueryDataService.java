package com.alnerex.web.service;

import com.alnerex.web.mapper.QueryDataMapper;
import com.alnerex.web.mybatisPage.model.DataPaging;
import com.alnerex.web.mybatisPage.repository.IRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QueryDataService{		
	@Autowired QueryDataMapper queryDataMapper;
	@Autowired
	private IRepository repository;
 	public List<Map> getTddjDataMap(Map param){
 		String msg = null;
		List<Map> mapList = queryDataMapper.getTddjDataMap(param);   
		return mapList;
	}
 	public List<Map> getOfficeDataMap(Map param){
 		String msg = null;
 		List<Map> mapList = new ArrayList();
 		try {
 			mapList = queryDataMapper.getOfficeDataMap(param);
		} catch (Exception e) {
			throw e;
		}
		return mapList;
	}
 	public List<Map> getPlatformDataMap(Map param){
 		String msg = null;
		List<Map> mapList = queryDataMapper.getPlatformDataMap(param);   
		return mapList;
	}
 	/**
	 * 分页查询
	 * 
	 * @param sql
	 * @param map
	 * @param currentPage
	 * @param pagesize
	 * @return
	 */
	public DataPaging<Map> selectPaging(String sql, HashMap map, int currentPage, int pagesize){
		DataPaging<Map> dataPaging=null;
 		try {
 			dataPaging = repository.selectPaging(sql, map, currentPage, pagesize);
		}  catch (Exception e) {
			throw e;
		}
		return dataPaging;
	}
}
