// Stand-in for ARouter's injector (arouter-api): the generated <class>$$ARouter$$Autowired
// classes copy the extras into the target's @Autowired fields.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
