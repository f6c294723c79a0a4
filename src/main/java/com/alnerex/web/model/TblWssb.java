/*
 * Serializable bean holding one online-declaration record as ten String fields with plain getters
 * and setters and no validation. The import job keys instances on sbId and hands the whole object
 * to addWssb or updateWssb.
 */
package com.alnerex.web.model;

import java.io.Serializable;

public class TblWssb implements Serializable{
	/**
	 * Record key: records with a null or blank value are skipped by the import job; otherwise it
	 * is looked up under SBID to choose between insert and update.
	 */
	private String sbId;
	private String sbrMc;
	private String sbrLxr;
	private String sbrZjmc;
	private String sbrZjhm;
	private String sbrLxrdh;
	private String sbrYzbm;
	private String sbrLxdz;
	private String sbrDzyx;
	private String sbNr;
	
	public String getSbId()
	{
		return this.sbId;
	}

	public void setSbId(String value)
	{
		this.sbId = value;
	}

	public String getSbrMc()
	{
		return this.sbrMc;
	}

	public void setSbrMc(String value)
	{
		this.sbrMc = value;
	}

	public String getSbrLxr()
	{
		return this.sbrLxr;
	}

	public void setSbrLxr(String value)
	{
		this.sbrLxr = value;
	}

	public String getSbrZjmc()
	{
		return this.sbrZjmc;
	}

	public void setSbrZjmc(String value)
	{
		this.sbrZjmc = value;
	}

	public String getSbrZjhm()
	{
		return this.sbrZjhm;
	}

	public void setSbrZjhm(String value)
	{
		this.sbrZjhm = value;
	}

	public String getSbrLxrdh()
	{
		return this.sbrLxrdh;
	}

	public void setSbrLxrdh(String value)
	{
		this.sbrLxrdh = value;
	}

	public String getSbrYzbm()
	{
		return this.sbrYzbm;
	}

	public void setSbrYzbm(String value)
	{
		this.sbrYzbm = value;
	}

	public String getSbrLxdz()
	{
		return this.sbrLxdz;
	}

	public void setSbrLxdz(String value)
	{
		this.sbrLxdz = value;
	}

	public String getSbrDzyx()
	{
		return this.sbrDzyx;
	}

	public void setSbrDzyx(String value)
	{
		this.sbrDzyx = value;
	}

	public String getSbNr()
	{
		return this.sbNr;
	}

	public void setSbNr(String value)
	{
		this.sbNr = value;
	}

}
