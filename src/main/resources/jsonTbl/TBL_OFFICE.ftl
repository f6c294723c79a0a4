{"updatemothod":"${updatemothod}","value":{"col":[<#list tddjDataConfigList as row>
{"DISPATCH_ID":"${(row.DISPATCH_ID!)?json_string}","TITLE":"${(row.TITLE!)?json_string}","DISPATCH_DATE":"${row.DISPATCH_DATE!}","FILENAME":"${(row.FILENAME!)?json_string}","FILEPATH":"${(row.FILEPATH!)?json_string}"}<#sep>,</#list>
]}}
