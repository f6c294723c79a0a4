package com.alnerex.web.service;

import com.alnerex.web.mapper.QueryDataMapper;
import com.alnerex.web.mybatisPage.model.DataPaging;
import com.alnerex.web.mybatisPage.repository.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Pass-through to QueryDataMapper for the fixed queries, and to IRepository for paged queries over
 * caller-supplied SQL text.
 */
@Service
public class QueryDataService{		
	@Autowired QueryDataMapper queryDataMapper;
	@Autowired
	private IRepository repository;
 	public List<Map> getTddjDataMap(Map param){
		return queryDataMapper.getTddjDataMap(param);
	}
 	public List<Map> getOfficeDataMap(Map param){
		return queryDataMapper.getOfficeDataMap(param);
	}
 	public List<Map> getPlatformDataMap(Map param){
		return queryDataMapper.getPlatformDataMap(param);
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
		// Page numbering, including whether currentPage starts at 0 or 1, is left entirely to the
		// repository.
		return repository.selectPaging(sql, map, currentPage, pagesize);
	}
}
