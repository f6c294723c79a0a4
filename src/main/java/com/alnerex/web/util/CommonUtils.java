/*
 * Static helpers for the JSON exports and imports: the day's folder name, value text, writing an
 * export file, reading every JSON file of a name under a folder, and copying map entries onto bean
 * properties. writeStrToFile is an instance method; the others are static.
 */
package com.alnerex.web.util;

import com.alnerex.config.AppConfig;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.NameFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.io.FileSystemResource;

import com.fasterxml.jackson.databind.ObjectMapper;

public class CommonUtils {

	/**
	 * @return 当天日期 yyyyMMdd，作为当天导出目录名
	 */
	public static String getCurrStrDate() {
		// A new formatter on each call, so no SimpleDateFormat instance is shared between threads.
		return new SimpleDateFormat("yyyyMMdd").format(new Date());
	}

	/**
	 * @return 字段值的文本，空值为空串
	 */
	public static String getMapString(Object value) {
		return value == null ? "" : value.toString();
	}

	/**
	 * 把JSON写到导出目录下当天目录中的 TBL_name.json
	 * @return 成功提示文字
	 */
	public String writeStrToFile(String json, String name) {
		// FileUtils creates the day folder and any missing parents; a file of the same name is
		// overwritten, so exporting a table twice in a day keeps only the last export.
		String fileDirPath = AppConfig.getProperty("filepath") + File.separator + getCurrStrDate();
		try {
			FileUtils.writeStringToFile(new File(fileDirPath, "TBL_" + name + ".json"), json, "UTF-8");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return "文件导出成功!请在" + fileDirPath + "目录下查看！";
	}

	/**
	 * @return 目录及其子目录下所有名为 fileName 的JSON文件，每个解析为一个Map
	 */
	public static List<Map> getJsonFile(String fileName, FileSystemResource folder) {
		List<Map> jsonList = new ArrayList<Map>();
		ObjectMapper objectMapper = new ObjectMapper();
		// NameFileFilter matches the exact file name and TrueFileFilter lets the search descend
		// into every subfolder; one unreadable or malformed file stops the whole read with
		// UncheckedIOException.
		for (File file : FileUtils.listFiles(folder.getFile(), new NameFileFilter(fileName), TrueFileFilter.INSTANCE)) {
			try {
				jsonList.add(objectMapper.readValue(file, Map.class));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return jsonList;
	}

	/**
	 * 把Map中的值赋给名称与键相同（不区分大小写）的bean属性，如 SBID 赋给 sbId
	 */
	public static void mapBind(Map map, Object bean) {
		BeanWrapper beanWrapper = new BeanWrapperImpl(bean);
		for (PropertyDescriptor property : beanWrapper.getPropertyDescriptors()) {
			for (Object key : map.keySet()) {
				// Every key is checked against every writable property, so keys that fit no
				// property are ignored; if two keys differ only in case, the one met later in the
				// map's order wins. BeanWrapper converts the value to the property's type and
				// throws if it cannot.
				if (property.getWriteMethod() != null && property.getName().equalsIgnoreCase(String.valueOf(key))) {
					beanWrapper.setPropertyValue(property.getName(), map.get(key));
				}
			}
		}
	}
}
