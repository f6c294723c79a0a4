/*
 * Forwards each read and write to the SqlSessionTemplate under a mapper statement id. A paged read
 * makes two queries with the same parameter object: the page itself, which PagingInterceptor
 * limits in SQL, and a count built from the statement's own SQL on a JDBC connection from the same
 * data source.
 */
package com.alnerex.web.mybatisPage.repository;

import com.alnerex.web.mybatisPage.dialect.Dialect;
import com.alnerex.web.mybatisPage.model.DataPaging;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.scripting.defaults.DefaultParameterHandler;
import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceUtils;
import org.springframework.stereotype.Repository;

/**
 * IRepository on MyBatis's SqlSessionTemplate; paging counts with the dialect's count SQL and
 * fetches the page through the dialect's limit SQL (see PagingInterceptor).
 */
@Repository
public class MybatisRepository implements IRepository {
    @Autowired
    private SqlSessionTemplate sqlSession;
    @Autowired
    private Dialect dialect;

    public <T> T selectOne(String statement, Object obj) {
        return sqlSession.selectOne(statement, obj);
    }

    public <E> List<E> selectList(String statement, Object obj) {
        return sqlSession.selectList(statement, obj);
    }

    /**
     * page is the 0-based page index: page 2 with limit 15 starts at row 30.
     */
    public <E> DataPaging<E> selectPaging(String statement, Object obj, int page, int limit) {
        // The RowBounds carries offset page*limit and the limit; with page 1 and limit 15, rows 15
        // to 29 are asked.
        List<E> rows = sqlSession.selectList(statement, obj, new RowBounds(page * limit, limit));
        // The count is of all rows the statement matches, not of this page, so DataPaging can work
        // out the number of pages.
        return new DataPaging<>(rows, count(statement, obj), limit);
    }

    private int count(String statement, Object obj) {
        MappedStatement mappedStatement = sqlSession.getConfiguration().getMappedStatement(statement);
        BoundSql boundSql = mappedStatement.getBoundSql(obj);
        DataSource dataSource = sqlSession.getConfiguration().getEnvironment().getDataSource();
        // DataSourceUtils hands back the connection of a running Spring transaction when there is
        // one, so the count sees the same data as the page query; releaseConnection closes it only
        // when no transaction holds it.
        Connection connection = DataSourceUtils.getConnection(dataSource);
        try (PreparedStatement ps = connection.prepareStatement(dialect.getCountString(boundSql.getSql()))) {
            // Binds the parameter object into the count SQL's placeholders with the same parameter
            // mappings the page query uses.
            new DefaultParameterHandler(mappedStatement, obj, boundSql).setParameters(ps);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        } catch (SQLException e) {
            // SQLException is rethrown unchecked with the statement id, so callers need no throws
            // clause.
            throw new IllegalStateException("count of " + statement + " failed", e);
        } finally {
            DataSourceUtils.releaseConnection(connection, dataSource);
        }
    }

    public <K, V> Map<K, V> selectMap(String statement, Object obj, String mapKey) {
        return sqlSession.selectMap(statement, obj, mapKey);
    }

    public int insert(String statement, Object obj) {
        return sqlSession.insert(statement, obj);
    }

    public int update(String statement, Object obj) {
        return sqlSession.update(statement, obj);
    }

    public int delete(String statement, Object obj) {
        return sqlSession.delete(statement, obj);
    }
}
