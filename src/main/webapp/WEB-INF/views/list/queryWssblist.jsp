<%@ page session="false" contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %>
<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>网上申报</title></head>
<body>
<h2>网上申报</h2>
<form method="get">
    申报联系人 <input name="sbrLxr" value="${fn:escapeXml(param.sbrLxr)}">
    证件号码 <input name="sbrZjhm" value="${fn:escapeXml(param.sbrZjhm)}">
    每页 <input type="number" name="pageSize" value="${pageSize}">
    <button type="submit">查询</button>
</form>
<table border="1">
    <tr><th>SBID</th><th>SBRMC</th><th>SBRLXR</th><th>SBRZJMC</th><th>SBRZJHM</th><th>SBRLXRDH</th><th>SBRLXDZ</th><th>SBNR</th></tr>
    <c:forEach var="row" items="${TddjDataConfigList}">
        <tr><td>${fn:escapeXml(row.SBID)}</td><td>${fn:escapeXml(row.SBRMC)}</td><td>${fn:escapeXml(row.SBRLXR)}</td><td>${fn:escapeXml(row.SBRZJMC)}</td><td>${fn:escapeXml(row.SBRZJHM)}</td><td>${fn:escapeXml(row.SBRLXRDH)}</td><td>${fn:escapeXml(row.SBRLXDZ)}</td><td>${fn:escapeXml(row.SBNR)}</td></tr>
    </c:forEach>
</table>
<%@ include file="paging.jspf" %>
</body>
</html>
