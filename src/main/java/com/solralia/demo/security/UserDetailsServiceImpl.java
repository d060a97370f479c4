/*
 * Loads a user by login name for Spring Security's credential check and wraps the stored User in
 * CustomUserDetails.
 */
package com.solralia.demo.security;

import com.solralia.demo.model.CustomUserDetails;
import com.solralia.demo.repository.UserRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;

@Service
public class UserDetailsServiceImpl implements UserDetailsService {

    @Autowired
    private UserRepository userRepository;

    @Override
    public UserDetails loadUserByUsername(String username) throws UsernameNotFoundException {
        // An unknown name throws UsernameNotFoundException carrying that name instead of returning
        // nothing, as the UserDetailsService contract expects.
        return userRepository.findByUsername(username)
                .map(CustomUserDetails::new)
                .orElseThrow(() -> new UsernameNotFoundException("User not found: " + username));
    }
}
