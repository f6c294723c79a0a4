{"updatemothod":"${updatemothod}","value":{"col":[<#list tddjDataConfigList as row>
{"WORKFLOW_ID":"${(row.WORKFLOW_ID!)?json_string}","TITLE":"${(row.TITLE!)?json_string}","CREATE_DATE":"${row.CREATE_DATE!}"}<#sep>,</#list>
]}}
