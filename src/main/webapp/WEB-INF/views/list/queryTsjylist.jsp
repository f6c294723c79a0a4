<%@ page session="false" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>投诉建议</title></head>
<body>
<h2>投诉建议</h2>
<form method="get">
    投诉来源人 <input name="tsLyr" value="${fn:escapeXml(param.tsLyr)}">
    投诉编号 <input name="tsBh" value="${fn:escapeXml(param.tsBh)}">
    每页 <input type="number" name="pageSize" value="${pageSize}">
    <button type="submit">查询</button>
</form>
<table border="1">
    <tr><th>TSID</th><th>TSBH</th><th>TSBM</th><th>TSWT</th><th>TSLYR</th><th>TSDWMC</th><th>TSLXDH</th><th>TSLYNR</th><th>TSHFFS</th></tr>
    <c:forEach var="row" items="${TddjDataConfigList}">
        <tr><td>${fn:escapeXml(row.TSID)}</td><td>${fn:escapeXml(row.TSBH)}</td><td>${fn:escapeXml(row.TSBM)}</td><td>${fn:escapeXml(row.TSWT)}</td><td>${fn:escapeXml(row.TSLYR)}</td><td>${fn:escapeXml(row.TSDWMC)}</td><td>${fn:escapeXml(row.TSLXDH)}</td><td>${fn:escapeXml(row.TSLYNR)}</td><td>${fn:escapeXml(row.TSHFFS)}</td></tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
