/*
 * Replaces Spring's default short bean names with the fully qualified class name, so same-named
 * classes in different packages register as separate beans.
 */
package com.pelralor.configs.config;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;

/**
 * 重定义BeanName生成方式<br>
 * <p>
 * SpringBoot默认的获取bean name规则(根据类名的驼峰规则获取),<br>
 * 必须设置不同名的类才能扫描成功,同名bean无法注入.<br>
 * 此处设置用全路径当做bean name,如: A: com.test.duplicatename.A
 *
 */
public class UniqueNameGenerator extends AnnotationBeanNameGenerator {

	@Override
	public String generateBeanName(final BeanDefinition definition, final BeanDefinitionRegistry registry) {
		// The registry is ignored, and so is any explicit name given in an annotation.
		return definition.getBeanClassName();
	}

}
