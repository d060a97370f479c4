package com.solralia.demo.service;

import com.solralia.demo.model.PaymentMethod;
import com.solralia.demo.model.User;
import com.solralia.demo.repository.PaymentMethodRepository;
import com.solralia.demo.repository.UserRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Persists payment methods through repositories. Each change is scoped to the user who owns the
 * method.
 */
@Service
public class PaymentMethodService {

    @Autowired
    private PaymentMethodRepository paymentMethodRepository;
    
    @Autowired
    private UserRepository userRepository;

    /**
     * Fetch all payment methods for a user.
     * @param userId user ID
     * @return List of payment methods
     */
    public List<PaymentMethod> getPaymentMethods(Long userId) {
        return paymentMethodRepository.findByUserId(userId);
    }

    /**
     * Add a new payment method to a user's account.
     * @param userId user ID
     * @param paymentMethod new payment method to be added
     * @return Added payment method
     */
    public PaymentMethod addPaymentMethod(Long userId, PaymentMethod paymentMethod) {
        // Throws RuntimeException when the user does not exist. The payment method is linked to
        // that user before saving, whatever user it carried before.
        User user = userRepository.findById(userId).orElseThrow(() -> new RuntimeException("User not found"));
        paymentMethod.setUser(user);
        return paymentMethodRepository.save(paymentMethod);
    }

    /**
     * Update an existing payment method of a user.
     * @param userId user ID
     * @param paymentMethodId payment method ID
     * @param updatedPaymentMethod updated payment method details
     * @return Updated payment method
     */
    public PaymentMethod updatePaymentMethod(Long userId, Long paymentMethodId, PaymentMethod updatedPaymentMethod) {
        // orElseThrow() with no argument throws NoSuchElementException for an unknown id.
        PaymentMethod paymentMethod = paymentMethodRepository.findById(paymentMethodId)
                .orElseThrow();
        
        // The ownership check comes before any field is copied, so a payment method owned by
        // another user is never changed.
        if (!paymentMethod.getUser().getId().equals(userId)) {
            throw new RuntimeException("Unauthorized");
        }
        
        // All four fields are copied exactly as given, with no null check here.
        paymentMethod.setType(updatedPaymentMethod.getType());
        paymentMethod.setProvider(updatedPaymentMethod.getProvider());
        paymentMethod.setAccountNumber(updatedPaymentMethod.getAccountNumber());
        paymentMethod.setExpiryDate(updatedPaymentMethod.getExpiryDate());
        
        return paymentMethodRepository.save(paymentMethod);
    }

    /**
     * Delete a payment method from a user's account.
     * @param userId user ID
     * @param paymentMethodId payment method ID
     */
    public void deletePaymentMethod(Long userId, Long paymentMethodId) {
        // An unknown id throws NoSuchElementException. A method owned by another user is rejected
        // before the delete call.
        PaymentMethod paymentMethod = paymentMethodRepository.findById(paymentMethodId)
                .orElseThrow();
        
        if (!paymentMethod.getUser().getId().equals(userId)) {
            throw new RuntimeException("Unauthorized");
        }
        
        paymentMethodRepository.delete(paymentMethod);
    }
}
