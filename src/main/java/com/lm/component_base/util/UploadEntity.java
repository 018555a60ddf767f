package com.lm.component_base.util;

import java.util.List;

/**
 * Reply of the upload: the urls of the stored files.
 */
public class UploadEntity {

    private List<String> upload_list;

    public List<String> getUpload_list() {
        return upload_list;
    }
}
