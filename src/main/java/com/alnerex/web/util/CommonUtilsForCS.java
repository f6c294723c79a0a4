package com.alnerex.web.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Builds the select-column lists for the four query variants gy, jtsy, jtsu and tx. Each
 * checkfieldFor method tells its variant which fields need a substitute expression.
 */
public class CommonUtilsForCS {
	/**
	 * @param tddjData
	 * @return 各权证类型对应的查询字段SQL
	 */
	public static Map setFieldToDataBase(Map<String,String> tddjData) {
		// Only the keys of tddjData are read; the values are ignored. For each key, every variant
		// gets either its substitute expression or the plain column "t.<key>,".
		Map<String,String> parmMap=new HashMap<String,String>();
		StringBuffer gytdsyzSql=new StringBuffer();
		StringBuffer jttdsyzSql=new StringBuffer();
		StringBuffer txqlzmsSql=new StringBuffer();		
		StringBuffer jttdsuzSql=new StringBuffer();
		// All four lists are filled in the same loop, so their columns come in the same order.
		// That order is the map's key iteration order, which a HashMap does not fix between calls.
		for(String dataKey:tddjData.keySet()){
			String gy=checkfieldForGy(dataKey);
			String jtsy=checkfieldForjtsy(dataKey);
			String jtsu=checkfieldForjtsu(dataKey);
			String tx=checkfieldForTx(dataKey);
			if(StringUtils.isNotBlank(gy)){//若结果不为空，则使用替代字段
				gytdsyzSql.append(gy);
			}else{//否则默认为单表有该字段
				gytdsyzSql.append("t."+dataKey+",");
			}
			if(StringUtils.isNotBlank(jtsy)){//若结果不为空，则使用替代字段
				jttdsyzSql.append(jtsy);
			}else{//否则默认为单表有该字段
				jttdsyzSql.append("t."+dataKey+",");
			}
			if(StringUtils.isNotBlank(jtsu)){//若结果不为空，则使用替代字段
				jttdsuzSql.append(jtsu);
			}else{//否则默认为单表有该字段
				jttdsuzSql.append("t."+dataKey+",");
			}
			if(StringUtils.isNotBlank(tx)){//若结果不为空，则使用替代字段
				txqlzmsSql.append(tx);
			}else{//否则默认为单表有该字段
				txqlzmsSql.append("t."+dataKey+",");
			}
		}
		// Every appended fragment ends in a comma, so cutting the last character removes the
		// trailing one. tddjData must not be empty: length minus one would be -1, and substring
		// would throw. For example, keys abc and syqr give "t.abc,''syqr" for gy and tx, but
		// "t.abc,t.syqr" for jtsy and jtsu.
		String gytdsyzresult=gytdsyzSql.substring(0, gytdsyzSql.length()-1);
		String jttdsyzresult=jttdsyzSql.substring(0, jttdsyzSql.length()-1);
		String txqlzmsresult=txqlzmsSql.substring(0, txqlzmsSql.length()-1);
		String jttdsuzresult=jttdsuzSql.substring(0, jttdsuzSql.length()-1);
		parmMap.put("gytdsyzSql", gytdsyzresult);
		parmMap.put("jttdsyzSql", jttdsyzresult);
		parmMap.put("txqlzmsSql", txqlzmsresult);
		parmMap.put("jttdsuzSql", jttdsuzresult);
		System.out.println("gy-----------------"+gytdsyzresult);
		System.out.println("jtsy-----------------"+jttdsyzresult);
		System.out.println("jtsu-----------------"+txqlzmsresult);
		System.out.println("tx-----------------"+jttdsuzresult);
		return parmMap;
	}
	/**
	 * @param data
	 * @return 根据权证类型，匹配单表中是否存在字段
	 */
	public static String checkfieldForGy(String data) {
		// Returns a substitute select expression for a field that the gy query's table t does not
		// supply, comma included, or an empty string so the caller falls back to t.<field>. Two
		// single quotes produce an empty text value and 0 a numeric zero under the field's own
		// name, so the column still appears in the result. The a. and b. entries only resolve if
		// the surrounding SQL joins tables under those aliases. data must not be null.
		StringBuffer gy=new StringBuffer();
		if(data.equals("syqr")){
			gy.append("''syqr,");
		}else if(data.equals("ywr")){
			gy.append("''ywr,");
		}else if(data.equals("txql")){
			gy.append("''txql,");
		}else if(data.equals("tdzmj")){
			gy.append("''tdzmj,");
		}else if(data.equals("qlsx")){
			gy.append("''qlsx,");
		}else if(data.equals("cxqx")){
			gy.append("''cxqx,");
		}else if(data.equals("txmj")){
			gy.append("''txmj,");
		}else if(data.equals("dyje")){
			gy.append("''dyje,");
		}else if(data.equals("pgje")){
			gy.append("''pgje,");
		}else if(data.equals("dycs")){
			gy.append("''dycs,");
		}else if(data.equals("qlslqk")){
			gy.append("''qlslqk,");
		}else if(data.equals("xcqx")){
			gy.append("''xcqx,");
		}else if(data.equals("txdz")){
			gy.append("''txdz,");
		}else if(data.equals("nyd")){
			gy.append("0 nyd,");
		}else if(data.equals("gd")){
			gy.append("0 gd,");
		}else if(data.equals("yd")){
			gy.append("0 yd,");
		}else if(data.equals("ld")){
			gy.append("0 ld,");
		}else if(data.equals("mcd")){
			gy.append("0 mcd,");
		}else if(data.equals("qtnyd")){
			gy.append("0 qtnyd,");
		}else if(data.equals("jsyd")){
			gy.append("0 jsyd,");
		}else if(data.equals("wlyd")){
			gy.append("0 wlyd,");
		}else if(data.equals("mianj1")){
			gy.append("0 mianj1,");
		}else if(data.equals("mianj2")){
			gy.append("0 mianj2,");
		}else if(data.equals("alldjh")){
			gy.append("''alldjh,");
		}else if(data.equals("logoutname")){
			gy.append("a.logoutname,");
		}else if(data.equals("rf1_dwmc")){
			gy.append("b.rf1_dwmc,");
		}else if(data.equals("rf1_sfzmtype")){
			gy.append("b.rf1_sfzmtype,");
		}else if(data.equals("rf1_sfzmnum")){
			gy.append("b.rf1_sfzmnum,");
		}else if(data.equals("rf1_dwxz")){
			gy.append("b.rf1_dwxz,");
		}else if(data.equals("rf2_dwmc")){
			gy.append("b.rf2_dwmc,");
		}else if(data.equals("rf2_sfzmtype")){
			gy.append("b.rf2_sfzmtype,");
		}else if(data.equals("rf2_sfzmnum")){
			gy.append("b.rf2_sfzmnum,");
		}else if(data.equals("rf2_dwxz")){
			gy.append("b.rf2_dwxz,");
		}else if(data.equals("qsxz")){
			gy.append("b.qsxz,");
		}else if(data.equals("sqlx")){
			gy.append("b.sqlx,");
		}
		return gy.toString();
	}
	public static String checkfieldForjtsy(String data) {
		// Same contract as checkfieldForGy, for the jtsy query. Here syqr and txdz get no
		// substitute and fall back to t.<field>.
		StringBuffer gy=new StringBuffer();
		if(data.equals("txql")){
			gy.append("''txql,");
		}else if(data.equals("ywr")){
			gy.append("''ywr,");
		}else if(data.equals("qlsx")){
			gy.append("''qlsx,");
		}else if(data.equals("tdzmj")){
			gy.append("''tdzmj,");
		}else if(data.equals("cxqx")){
			gy.append("''cxqx,");
		}else if(data.equals("txmj")){
			gy.append("''txmj,");
		}else if(data.equals("dyje")){
			gy.append("''dyje,");
		}else if(data.equals("pgje")){
			gy.append("''pgje,");
		}else if(data.equals("dycs")){
			gy.append("''dycs,");
		}else if(data.equals("qlslqk")){
			gy.append("''qlslqk,");
		}else if(data.equals("xcqx")){
			gy.append("''xcqx,");
		}else if(data.equals("nyd")){
			gy.append("0 nyd,");
		}else if(data.equals("gd")){
			gy.append("0 gd,");
		}else if(data.equals("yd")){
			gy.append("0 yd,");
		}else if(data.equals("ld")){
			gy.append("0 ld,");
		}else if(data.equals("mcd")){
			gy.append("0 mcd,");
		}else if(data.equals("qtnyd")){
			gy.append("0 qtnyd,");
		}else if(data.equals("jsyd")){
			gy.append("0 jsyd,");
		}else if(data.equals("wlyd")){
			gy.append("0 wlyd,");
		}else if(data.equals("alldjh")){
			gy.append("''alldjh,");
		}else if(data.equals("mianj1")){
			gy.append("0 mianj1,");
		}else if(data.equals("mianj2")){
			gy.append("0 mianj2,");
		}else if(data.equals("alldjh")){
			gy.append("''alldjh,");
		}else if(data.equals("logoutname")){
			gy.append("a.logoutname,");
		}else if(data.equals("rf1_dwmc")){
			gy.append("b.rf1_dwmc,");
		}else if(data.equals("rf1_sfzmtype")){
			gy.append("b.rf1_sfzmtype,");
		}else if(data.equals("rf1_sfzmnum")){
			gy.append("b.rf1_sfzmnum,");
		}else if(data.equals("rf1_dwxz")){
			gy.append("b.rf1_dwxz,");
		}else if(data.equals("rf2_dwmc")){
			gy.append("b.rf2_dwmc,");
		}else if(data.equals("rf2_sfzmtype")){
			gy.append("b.rf2_sfzmtype,");
		}else if(data.equals("rf2_sfzmnum")){
			gy.append("b.rf2_sfzmnum,");
		}else if(data.equals("rf2_dwxz")){
			gy.append("b.rf2_dwxz,");
		}else if(data.equals("qsxz")){
			gy.append("b.qsxz,");
		}else if(data.equals("sqlx")){
			gy.append("b.sqlx,");
		}
		return gy.toString();
	}
	public static String checkfieldForTx(String data) {
		// Same contract, for the tx query. Here dyje is read from b.dyje instead of being blanked.
		// qdjg, dymj, ftmj, qsdcbbm, zslx, dwxz and zzrq are substituted, while ywr, txql, cxqx,
		// txmj, pgje, dycs, qlslqk and xcqx fall back to t.<field>.
		StringBuffer gy=new StringBuffer();
		if(data.equals("syqr")){
			gy.append("''syqr,");
		}else if(data.equals("qlsx")){
			gy.append("''qlsx,");
		}else if(data.equals("qdjg")){
			gy.append("''qdjg,");
		}else if(data.equals("tdzmj")){
			gy.append("''tdzmj,");
		}else if(data.equals("dymj")){
			gy.append("0 dymj,");
		}else if(data.equals("ftmj")){
			gy.append("0 ftmj,");
		}else if(data.equals("qsdcbbm")){
			gy.append("''qsdcbbm,");
		}else if(data.equals("zslx")){
			gy.append("''zslx,");
		}else if(data.equals("dwxz")){
			gy.append("''dwxz,");
		}else if(data.equals("txdz")){
			gy.append("''txdz,");
		}else if(data.equals("nyd")){
			gy.append("0 nyd,");
		}else if(data.equals("gd")){
			gy.append("0 gd,");
		}else if(data.equals("yd")){
			gy.append("0 yd,");
		}else if(data.equals("ld")){
			gy.append("0 ld,");
		}else if(data.equals("mcd")){
			gy.append("0 mcd,");
		}else if(data.equals("qtnyd")){
			gy.append("0 qtnyd,");
		}else if(data.equals("jsyd")){
			gy.append("0 jsyd,");
		}else if(data.equals("wlyd")){
			gy.append("0 wlyd,");
		}else if(data.equals("mianj1")){
			gy.append("0 mianj1,");
		}else if(data.equals("mianj2")){
			gy.append("0 mianj2,");
		}else if(data.equals("alldjh")){
			gy.append("''alldjh,");
		}else if(data.equals("logoutname")){
			gy.append("a.logoutname,");
		}else if(data.equals("rf1_dwmc")){
			gy.append("b.rf1_dwmc,");
		}else if(data.equals("rf1_sfzmtype")){
			gy.append("b.rf1_sfzmtype,");
		}else if(data.equals("rf1_sfzmnum")){
			gy.append("b.rf1_sfzmnum,");
		}else if(data.equals("rf1_dwxz")){
			gy.append("b.rf1_dwxz,");
		}else if(data.equals("rf2_dwmc")){
			gy.append("b.rf2_dwmc,");
		}else if(data.equals("rf2_sfzmtype")){
			gy.append("b.rf2_sfzmtype,");
		}else if(data.equals("rf2_sfzmnum")){
			gy.append("b.rf2_sfzmnum,");
		}else if(data.equals("rf2_dwxz")){
			gy.append("b.rf2_dwxz,");
		}else if(data.equals("qsxz")){
			gy.append("b.qsxz,");
		}else if(data.equals("sqlx")){
			gy.append("b.sqlx,");
		}else if(data.equals("dyje")){
			gy.append("b.dyje,");
		}else if(data.equals("zzrq")){
			gy.append("'' zzrq,");
		}
		return gy.toString();
	}
	public static String checkfieldForjtsu(String data) {
		// Same contract, for the jtsu query. Only this variant substitutes qlr, yt, syqlx, syqmj
		// and olddjh. It has no zero entries for nyd through wlyd, mianj1, mianj2 or alldjh, so
		// those are read from t.
		StringBuffer gy=new StringBuffer();
		if(data.equals("qlr")){
			gy.append("''qlr,");
		}else if(data.equals("ywr")){
			gy.append("''ywr,");
		}else if(data.equals("yt")){
			gy.append("''yt,");
		}else if(data.equals("qdjg")){
			gy.append("''qdjg,");
		}else if(data.equals("syqlx")){
			gy.append("''syqlx,");
		}else if(data.equals("tdzmj")){
			gy.append("''tdzmj,");
		}else if(data.equals("zzrq")){
			gy.append("''zzrq,");
		}else if(data.equals("txql")){
			gy.append("''txql,");
		}else if(data.equals("qlsx")){
			gy.append("''qlsx,");
		}else if(data.equals("cxqx")){
			gy.append("''cxqx,");
		}else if(data.equals("syqmj")){
			gy.append("0 syqmj,");
		}else if(data.equals("dymj")){
			gy.append("0 dymj,");
		}else if(data.equals("ftmj")){
			gy.append("0 ftmj,");
		}else if(data.equals("olddjh")){
			gy.append("''olddjh,");
		}else if(data.equals("qsdcbbm")){
			gy.append("''qsdcbbm,");
		}else if(data.equals("zslx")){
			gy.append("''zslx,");
		}else if(data.equals("dycs")){
			gy.append("''dycs,");
		}else if(data.equals("dwxz")){
			gy.append("''dwxz,");
		}else if(data.equals("txmj")){
			gy.append("''txmj,");
		}else if(data.equals("dyje")){
			gy.append("''dyje,");
		}else if(data.equals("pgje")){
			gy.append("''pgje,");
		}else if(data.equals("qlslqk")){
			gy.append("''qlslqk,");
		}else if(data.equals("xcqx")){
			gy.append("''xcqx,");
		}else if(data.equals("txdz")){
			gy.append("''txdz,");
		}else if(data.equals("logoutname")){
			gy.append("a.logoutname,");
		}else if(data.equals("rf1_dwmc")){
			gy.append("b.rf1_dwmc,");
		}else if(data.equals("rf1_sfzmtype")){
			gy.append("b.rf1_sfzmtype,");
		}else if(data.equals("rf1_sfzmnum")){
			gy.append("b.rf1_sfzmnum,");
		}else if(data.equals("rf1_dwxz")){
			gy.append("b.rf1_dwxz,");
		}else if(data.equals("rf2_dwmc")){
			gy.append("b.rf2_dwmc,");
		}else if(data.equals("rf2_sfzmtype")){
			gy.append("b.rf2_sfzmtype,");
		}else if(data.equals("rf2_sfzmnum")){
			gy.append("b.rf2_sfzmnum,");
		}else if(data.equals("rf2_dwxz")){
			gy.append("b.rf2_dwxz,");
		}else if(data.equals("qsxz")){
			gy.append("b.qsxz,");
		}else if(data.equals("sqlx")){
			gy.append("b.sqlx,");
		}
		return gy.toString();
	}

}
