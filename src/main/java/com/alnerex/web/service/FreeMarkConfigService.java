package com.alnerex.web.service;

import freemarker.template.Template;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.ui.freemarker.FreeMarkerTemplateUtils;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfigurer;

@Service
public class FreeMarkConfigService {
	@Autowired
	private FreeMarkerConfigurer freemarkerConfig;
	
	private static final Logger logger = LoggerFactory.getLogger(FreeMarkConfigService.class);
	
	/**
	 * Renders the named template with the given model. Any failure to load or render the template
	 * is logged, and an empty string is returned instead of an exception.
	 */
	public String getTblJsonData(Map<String,Object> context,String tblName){
		String jsonBody = "";
		  try {
			Template tpl = freemarkerConfig.getConfiguration().getTemplate(tblName);					
			//模板内容转化为字符串
			jsonBody = FreeMarkerTemplateUtils.processTemplateIntoString(tpl,context); 
		} catch (Exception e) {	 
			logger.error("-------->获取模版出错");
			e.printStackTrace();
		}
		return jsonBody;
	}
}
