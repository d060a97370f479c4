/*
 * Declares storing an upload under a given directory and name, and deleting a file by path.
 */
package com.solralia.demo.service;

import java.io.IOException;

import org.springframework.web.multipart.MultipartFile;

public interface FileStorageService {
    String storeFile(MultipartFile file, String directory, String fileName) throws IOException;
    boolean deleteFile(String filePath);
}
