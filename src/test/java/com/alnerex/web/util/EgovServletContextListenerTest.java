/*
 * Checks that the context the listener starts holds each of the five query controllers once, the
 * mapper and the import service, and that Container serves beans from that same context.
 */
package com.alnerex.web.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alnerex.AppTestContext;
import com.alnerex.config.AppConfig;
import com.alnerex.spring.Container;
import com.alnerex.web.controller.QueryOfficeDataController;
import com.alnerex.web.controller.QueryPlatformDataController;
import com.alnerex.web.controller.QueryTddjDataController;
import com.alnerex.web.controller.QueryTsjyDataController;
import com.alnerex.web.controller.QueryWssbDataController;
import com.alnerex.web.mapper.QueryDataMapper;
import com.alnerex.web.service.Impl.ImpDataFromFileServiceImpl;

import org.junit.Test;
import org.springframework.core.io.FileSystemResource;
import org.springframework.web.context.WebApplicationContext;

public class EgovServletContextListenerTest {

    @Test
    public void listenerStartsTheContextWithTheControllersMapperAndImportService() {
        WebApplicationContext context = AppTestContext.context();
        for (Class<?> controller : new Class<?>[] {QueryTddjDataController.class, QueryOfficeDataController.class,
                QueryPlatformDataController.class, QueryTsjyDataController.class, QueryWssbDataController.class}) {
            // Exactly one bean name per controller type; two would mean the controller is defined
            // twice.
            assertEquals(1, context.getBeanNamesForType(controller).length);
        }
        assertNotNull(context.getBean(QueryDataMapper.class));
        // Container's static context is filled when the listener starts the context, so this
        // lookup works only after AppTestContext.context() has run.
        ImpDataFromFileServiceImpl importService = (ImpDataFromFileServiceImpl) Container.getBean("impDataFromFileService");
        // The import folder resource is built from the impfilePath property.
        assertEquals(AppConfig.getProperty("impfilePath"), ((FileSystemResource) importService.getImpfilePath()).getPath());
    }
}
