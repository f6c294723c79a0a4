/*
 * Serializable bean holding one complaint-suggestion record as thirteen String fields, each with a
 * plain getter and setter and no validation. The import job reads instances from its service, keys
 * them on tsId and passes the whole object to addTsjy or updateTsjy.
 */
package com.alnerex.web.model;

import java.io.Serializable;

public class TblTsjy implements Serializable{
	/**
	 * Record key: the import job skips any record whose value is null or blank, and otherwise
	 * matches it against stored rows under the TSID key to choose between insert and update.
	 */
	private String tsId;
	private String tsBh;
	private String tsBm;
	private String tsWt;
	private String tsLyr;
	private String tsDwmc;
	private String tsLxdz;
	private String tsYzbm;
	private String tsLxdh;
	private String tsCz;
	private String tsDzyj;
    private String tsLynr;
	private String tsHffs;
	
	public String getTsId()
	{
		return this.tsId;
	}

	public void setTsId(String value)
	{
		this.tsId = value;
	}

	public String getTsBh()
	{
		return this.tsBh;
	}

	public void setTsBh(String value)
	{
		this.tsBh = value;
	}

	public String getTsBm()
	{
		return this.tsBm;
	}

	public void setTsBm(String value)
	{
		this.tsBm = value;
	}

	public String getTsWt()
	{
		return this.tsWt;
	}

	public void setTsWt(String value)
	{
		this.tsWt = value;
	}

	public String getTsLyr()
	{
		return this.tsLyr;
	}

	public void setTsLyr(String value)
	{
		this.tsLyr = value;
	}

	public String getTsDwmc()
	{
		return this.tsDwmc;
	}

	public void setTsDwmc(String value)
	{
		this.tsDwmc = value;
	}

	public String getTsLxdz()
	{
		return this.tsLxdz;
	}

	public void setTsLxdz(String value)
	{
		this.tsLxdz = value;
	}

	public String getTsYzbm()
	{
		return this.tsYzbm;
	}

	public void setTsYzbm(String value)
	{
		this.tsYzbm = value;
	}

	public String getTsLxdh()
	{
		return this.tsLxdh;
	}

	public void setTsLxdh(String value)
	{
		this.tsLxdh = value;
	}

	public String getTsCz()
	{
		return this.tsCz;
	}

	public void setTsCz(String value)
	{
		this.tsCz = value;
	}

	public String getTsDzyj()
	{
		return this.tsDzyj;
	}

	public void setTsDzyj(String value)
	{
		this.tsDzyj = value;
	}

    public String getTsLynr() {return tsLynr; }

    public void setTsLynr(String tsLynr) {this.tsLynr = tsLynr; }

	public String getTsHffs()
	{
		return this.tsHffs;
	}

	public void setTsHffs(String value)
	{
		this.tsHffs = value;
	}

}
