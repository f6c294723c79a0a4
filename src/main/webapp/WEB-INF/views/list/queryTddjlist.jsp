<%@ page session="false" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>土地登记</title></head>
<body>
<h2>土地登记</h2>
<c:set var="exportUrl" value="/expTddjJsonZipFile"/>
<%@ include file="dateFilter.jspf" %>
<table border="1">
    <tr><th>TDDJID</th><th>DJH</th><th>QLR</th><th>ZL</th><th>DJRQ</th></tr>
    <c:forEach var="row" items="${TddjDataConfigList}">
        <tr><td>${fn:escapeXml(row.TDDJID)}</td><td>${fn:escapeXml(row.DJH)}</td><td>${fn:escapeXml(row.QLR)}</td><td>${fn:escapeXml(row.ZL)}</td><td>${fn:escapeXml(row.DJRQ)}</td></tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
