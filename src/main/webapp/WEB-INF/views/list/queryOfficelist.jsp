<%@ page session="false" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>公文发文</title></head>
<body>
<h2>公文发文</h2>
<c:set var="exportUrl" value="/expOfficeJsonZipFile"/>
<%@ include file="dateFilter.jspf" %>
<table border="1">
    <tr><th>DISPATCH_ID</th><th>TITLE</th><th>DISPATCH_DATE</th></tr>
    <c:forEach var="row" items="${TddjDataConfigList}">
        <tr><td>${fn:escapeXml(row.DISPATCH_ID)}</td><td>${fn:escapeXml(row.TITLE)}</td><td>${fn:escapeXml(row.DISPATCH_DATE)}</td></tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
