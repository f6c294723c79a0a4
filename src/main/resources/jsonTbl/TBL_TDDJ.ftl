{"updatemothod":"${updatemothod}","value":{"col":[<#list tddjDataConfigList as row>
{"TDDJID":"${(row.TDDJID!)?json_string}","DJH":"${(row.DJH!)?json_string}","QLR":"${(row.QLR!)?json_string}","ZL":"${(row.ZL!)?json_string}","DJRQ":"${row.DJRQ!}"}<#sep>,</#list>
]}}
