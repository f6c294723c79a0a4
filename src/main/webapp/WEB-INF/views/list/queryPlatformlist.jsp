<%@ page session="false" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>工作流平台</title></head>
<body>
<h2>工作流平台</h2>
<c:set var="exportUrl" value="/expPlatformJsonZipFile"/>
<%@ include file="dateFilter.jspf" %>
<table border="1">
    <tr><th>WORKFLOW_ID</th><th>TITLE</th><th>CREATE_DATE</th></tr>
    <c:forEach var="row" items="${TddjDataConfigList}">
        <tr><td>${fn:escapeXml(row.WORKFLOW_ID)}</td><td>${fn:escapeXml(row.TITLE)}</td><td>${fn:escapeXml(row.CREATE_DATE)}</td></tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
