/*
 * Data-access interface: its queries take a parameter map and return rows as maps. getOfficeFile
 * returns FwfjVo rows, and separate add and update calls write whole TblWssb and TblTsjy objects.
 */
package com.alnerex.web.mapper;

import com.alnerex.web.model.FwfjVo;
import com.alnerex.web.model.TblTsjy;
import com.alnerex.web.model.TblWssb;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public interface QueryDataMapper {

    List<Map> getTddjDataMap(Map hashMap);

    List<Map> getOfficeDataMap(Map hashMap);

    List<Map> getPlatformDataMap(Map hashMap);

    List<FwfjVo> getOfficeFile(Map fjMap);

	List<Map> getWssbDataMap(Map hashMap);

	List<Map> getTzjyDataMap(Map hashMap);

	void addWssb(TblWssb tblWssb);

	void updateWssb(TblWssb tblWssb);

	void addTsjy(TblTsjy tblTsjy);

	void updateTsjy(TblTsjy tblTsjy);
}
