// Stand-in for ARouter's object (de)serialization service (arouter-api). The generated injectors
// ask for it; no provider of it exists in the tree.
package com.alibaba.android.arouter.facade.service;

/**
 * Empty here; ARouter's declares the JSON conversion methods and extends IProvider.
 */
public interface SerializationService {
}
