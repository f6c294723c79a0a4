package com.alnerex.web.service;

import com.alnerex.web.model.TblTsjy;
import com.alnerex.web.model.TblWssb;

import java.util.List;
import java.util.Map;

/**
 * Data access for Wssb and Tsjy records, plus loading both kinds of record from JSON import files.
 */
public interface ImpDataFromFileService {		
	public List<Map> getWssbDataMap(Map param);
	
	public List<Map> getTzjyDataMap(Map param);
	
	public void addWssb(TblWssb tblWssb);
	
	public void updateWssb(TblWssb tblWssb);
	
	public void addTsjy(TblTsjy tblTsjy);
	
	public void updateTsjy(TblTsjy tblTsjy);

	List<TblTsjy> getTblTsjyList();
	List<TblWssb> getTblWssbList();

}
