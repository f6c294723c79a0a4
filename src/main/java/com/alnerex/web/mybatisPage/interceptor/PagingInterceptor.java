/*
 * Catches each Executor query that carries a non-default RowBounds and rewrites its SQL with the
 * dialect's limit clause before MyBatis runs it. The rewritten statement replaces the first
 * argument and the RowBounds is reset, so the executor neither skips nor cuts rows a second time.
 * The dialect must be set before the first query, since intercept reads it on every call.
 */
package com.alnerex.web.mybatisPage.interceptor;

import com.alnerex.web.mybatisPage.dialect.Dialect;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * Turns a query with RowBounds into the dialect's limit SQL, so that the database returns only the
 * asked page instead of MyBatis skipping rows in memory.
 */
@Intercepts(@Signature(type = Executor.class, method = "query",
        args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}))
public class PagingInterceptor implements Interceptor {
    private Dialect dialect;

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        RowBounds rowBounds = (RowBounds) args[2];
        // Calls without paging carry the RowBounds.DEFAULT instance itself, compared by identity;
        // they, and dialects without a limit clause, run unchanged.
        if (rowBounds == RowBounds.DEFAULT || !dialect.supportsLimit()) {
            return invocation.proceed();
        }
        MappedStatement statement = (MappedStatement) args[0];
        // The original SQL is built from the real parameter object first, so dynamic parts are
        // already resolved before the limit is appended.
        BoundSql boundSql = statement.getBoundSql(args[1]);
        BoundSql pageSql = new BoundSql(statement.getConfiguration(),
                dialect.getLimitString(boundSql.getSql(), rowBounds.getOffset(), rowBounds.getLimit()),
                boundSql.getParameterMappings(), args[1]);
        // A new MappedStatement whose SqlSource always answers the paged BoundSql, keeping the id,
        // command type and result maps so rows map as before.
        args[0] = new MappedStatement.Builder(statement.getConfiguration(), statement.getId(),
                parameter -> pageSql, statement.getSqlCommandType()).resultMaps(statement.getResultMaps()).build();
        // Resetting to DEFAULT keeps MyBatis from skipping offset rows again in a result that
        // already starts at the offset.
        args[2] = RowBounds.DEFAULT;
        return invocation.proceed();
    }

    public void setDialect(Dialect dialect) {
        this.dialect = dialect;
    }
}
