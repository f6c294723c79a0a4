package com.alnerex.web.mybatisPage.repository;

import com.alnerex.web.mybatisPage.model.DataPaging;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 提供mybatis的select,insert,update,delete...至此的操作
 * </p>
 *
 */
public interface IRepository {

    /**
     * 功能描述 搜索或查询唯一一条记录
     * <br>
     * 搜索或查询唯一一条记录，例如：
     * <pre>
     * selectOne("mapper.findOne", object);
     * <pre/>
     * @param statement 执行语句
     * @param obj 搜索或查询参数
     * @return 查到第一条记录,放回映射对象实体
     */
    public <T> T selectOne(String statement, Object obj);


    /**
     * 功能描述 根据搜索或查询参数查询记录集
     * <br>
     * 根据搜索或查询参数查询记录集，例如：
     * <pre>
     * selectList("mapper.listAll", object);
     * <pre/>
     * @param statement 执行语句
     * @param obj 搜索或查询参数
     * @param <E> 根据查询参数返回查询结果集
     * @return 满足条件记录集合对象
     */
    public <E> List<E> selectList(String statement, Object obj);

    /**
     * 功能描述 分页查询
     * <br>
     * 分页查询，例如：
     * <pre>
     * selectPaging("mapper.paging", object, 1, 15);
     * <pre/>
     * @param statement 执行语句
     * @param obj 搜索或查询参数
     * @param page 页码
     * @param limit 每页数量
     * @param <E> 根据查询参数返回查询结果集
     * @return 分页查询
     */
    public <E> DataPaging<E> selectPaging(String statement,Object obj ,int page,int limit);


    /**
     * 功能描述 查询并返回 Map集合
     * <br>
     * 查询并返回 Map集合，例如：
     * <pre>
     * selectMap("mapper.paging", object, "key");
     * <pre/>
     * @param statement 执行语句
     * @param obj 搜索或查询参数
     * @param mapKey key
     * @param <K>键类型
     * @param <V>值类型
     * @return 查询返回Map集合对象
     */
    public <K, V> Map<K, V> selectMap(String statement, Object obj, String mapKey);


    /**
     * 功能描述 添加记录
     * <br>
     * 添加记录，例如：
     * <pre>
     * insert("mapper.addUser", User);
     * <pre/>
     * @param statement 执行语句
     * @param obj 需要添加的目的对象
     * @return 表示受影响的记录个数
     */
    public int insert(String statement,Object obj);

    /**
     * 功能描述 修改记录
     * <br>
     * 修改记录，例如：
     * <pre>
     *  update("mapper.update", User);
     * <pre/>
     * @param statement 执行语句
     * @param obj 需要修改的目的对象
     * @return 表示受影响的记录个数
     */
    public int update(String statement,Object obj);

    /**
     * 功能描述 删除记录
     * <br>
     * 删除记录，例如：
     * <pre>
     *  delete("mapper.delete", User);
     * <pre/>
     * @param statement 执行语句
     * @param obj 需要删除的目的对象
     * @return 表示受影响的记录个数
     */
    public int delete(String statement,Object obj);

}
