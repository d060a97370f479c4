/*
 * Writes an uploaded file into a subfolder of the upload root and returns its absolute path, which
 * deleteFile later takes to remove it.
 */
package com.solralia.demo.service.impl;

import com.solralia.demo.service.FileStorageService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * Stores files on disk under the folder named by app.upload.dir.
 */
@Service
public class FileStorageServiceImpl implements FileStorageService {

    @Value("${app.upload.dir}")
    private String uploadDir;

    @Override
    public String storeFile(MultipartFile file, String directory, String fileName) throws IOException {
        // Example: root target/test-uploads and directory resumes give <working
        // dir>/target/test-uploads/resumes, which is created if missing.
        Path folder = Paths.get(uploadDir, directory).toAbsolutePath().normalize();
        Files.createDirectories(folder);
        // Only the last name part of fileName is kept, so a/b/7_cv.pdf is written as 7_cv.pdf. A
        // file of the same name is overwritten.
        Path target = folder.resolve(Paths.get(fileName).getFileName());
        try (InputStream in = file.getInputStream()) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
        return target.toString();
    }

    @Override
    public boolean deleteFile(String filePath) {
        try {
            // Returns false both when no file exists at the path and when deletion fails with an
            // IOException.
            return Files.deleteIfExists(Paths.get(filePath));
        } catch (IOException e) {
            return false;
        }
    }
}
