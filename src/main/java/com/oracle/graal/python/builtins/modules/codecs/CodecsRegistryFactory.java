/*
 * Provides inlined forms of two codec-registry error-handler nodes. These nodes keep no
 * per-instance state of their own; they read and write state bits and child references that the
 * host node supplies through an InlineTarget. The lookup node takes 3 state bits, two for a
 * condition profile and one for a lazy raise node, plus one reference, and forwards directly to
 * lookup. The register node uses a 2-bit state for its own paths, an 8-bit state plus one
 * reference for an inlined callable check, and one reference for its raise node. It calls register
 * for callable handlers and registerNoCallable for others, specializing on the first use of each.
 */
package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecLookupErrorNode;
import com.oracle.graal.python.builtins.modules.codecs.CodecsRegistry.PyCodecRegisterErrorNode;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CodecsRegistry.class)
public final class CodecsRegistryFactory {

    @GeneratedBy(PyCodecLookupErrorNode.class)
    public static final class PyCodecLookupErrorNodeGen {
    
        /**
         * The host must supply the fields in the listed order: a 3-bit state field, then one Node
         * reference field.
         */
        @NeverDefault
        public static CodecsRegistry.PyCodecLookupErrorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }
    
    
        @GeneratedBy(PyCodecLookupErrorNode.class)
        @DenyReplace
        private static final class Inlined extends CodecsRegistry.PyCodecLookupErrorNode implements UnadoptableNode {
    
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<Node> raiseNodeField;
            private final InlinedConditionProfile resultProfile;
            private final PRaiseNode.Lazy raiseNode;
    
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodecsRegistry.PyCodecLookupErrorNode.class);
                // Index 0 is the 3-bit state and index 1 the reference, matching the order of the
                // required fields.
                this.state = target.getState(0, 3);
                this.raiseNodeField = target.getReference(1, Node.class);
                // The profile owns state bits 0-1 and the lazy raise node owns bit 2. The raise
                // node also gets the single reference field as its storage.
                this.resultProfile = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, state.subUpdater(0, 2)));
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state.subUpdater(2, 1), raiseNodeField));
            }
    
            @Override
            public Object execute(Node inliningTarget,
                            TruffleString encoding) {
                // In assertion-enabled runs, this checks that the passed host node really carries
                // the fields the target described.
                assert InlineSupport.validate(inliningTarget, state, state, raiseNodeField);
                return CodecsRegistry.PyCodecLookupErrorNode.lookup(inliningTarget, encoding, resultProfile, raiseNode);
            }
    
        }
    }

    @GeneratedBy(PyCodecRegisterErrorNode.class)
    public static final class PyCodecRegisterErrorNodeGen {
    
        /**
         * The order is: own 2-bit state, 8-bit state for the callable check, reference for the
         * callable check, reference for the raise node.
         */
        @NeverDefault
        public static CodecsRegistry.PyCodecRegisterErrorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }
    
    
        @GeneratedBy(PyCodecRegisterErrorNode.class)
        @DenyReplace
        private static final class Inlined extends CodecsRegistry.PyCodecRegisterErrorNode implements UnadoptableNode {
    
            private final InlineSupport.StateField state;
            private final InlineSupport.StateField state1;
            private final InlineSupport.ReferenceField<Node> callableCheckField;
            private final InlineSupport.ReferenceField<PRaiseNode> registerNoCallableRaiseField;
            private final PyCallableCheckNode callableCheck;
    
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodecsRegistry.PyCodecRegisterErrorNode.class);
                this.state = target.getState(0, 2);
                this.state1 = target.getState(1, 8);
                this.callableCheckField = target.getReference(2, Node.class);
                this.registerNoCallableRaiseField = target.getReference(3, PRaiseNode.class);
                // The callable check owns all 8 bits of state1 and the callableCheckField
                // reference, so its bits never overlap this node's own 2 bits.
                this.callableCheck = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, state1.subUpdater(0, 8), callableCheckField));
            }
    
            @Override
            public void execute(Node inliningTarget, TruffleString name,
                            Object handler) {
                // The state lives on the host node, so it is read through inliningTarget rather
                // than from this object.
                int state_ = state.get(inliningTarget);
                {
                    if (state_ != 0 /* is-active */) {
                        // The callable check runs on every call. If the handler is not callable,
                        // the call falls through to the registerNoCallable test instead of
                        // returning.
                        if ((state_ & 0b1) != 0 /* is-active register(Node, TruffleString, Object, PyCallableCheckNode) */ && callableCheck.execute(inliningTarget, handler)) {
                            CodecsRegistry.PyCodecRegisterErrorNode.register(inliningTarget, name, handler, callableCheck);
                            return;
                        }
                        // Bit 1 is set only after the raise node has been stored, and the null
                        // check below guards a read that races with that store.
                        if ((state_ & 0b10) != 0 /* is-active registerNoCallable(Node, TruffleString, Object, PyCallableCheckNode, PRaiseNode) */) {
                            PRaiseNode raiseNodeValue_ = this.registerNoCallableRaiseField.get(inliningTarget);
                            if (raiseNodeValue_ != null) {
                                if (!callableCheck.execute(inliningTarget, handler)) {
                                    CodecsRegistry.PyCodecRegisterErrorNode.registerNoCallable(inliningTarget, name, handler, callableCheck, raiseNodeValue_);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Specialization updates the host's state bits, so compiled code built on the old
                // bits is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, name, handler);
                return;
            }
    
            private void executeAndSpecialize(Node inliningTarget, TruffleString name,
                            Object handler) {
                int state_ = state.get(inliningTarget);
                // Once the register bit is set for a callable handler, later callable handlers
                // take the fast path in execute.
                if (callableCheck.execute(inliningTarget, handler)) {
                    state_ = state_ | 0b1 /* add-active register(Node, TruffleString, Object, PyCallableCheckNode) */;
                    state.set(inliningTarget, state_);
                    CodecsRegistry.PyCodecRegisterErrorNode.register(inliningTarget, name, handler, callableCheck);
                    return;
                }
                {
                    // The callable check is evaluated a second time here. The exception below is
                    // thrown only if this check reports callable after the first check reported
                    // not callable.
                    if (!callableCheck.execute(inliningTarget, handler)) {
                        // Inlined is unadoptable, so the raise node is inserted as a child of the
                        // host node instead of this object.
                        PRaiseNode raiseNodeValue_ = inliningTarget.insert(PRaiseNode.create());
                        raiseNodeValue_ = Objects.requireNonNull(raiseNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence publishes the fully built raise node before its reference, and
                        // the state bit follows the reference.
                        VarHandle.storeStoreFence();
                        this.registerNoCallableRaiseField.set(inliningTarget, raiseNodeValue_);
                        state_ = state_ | 0b10 /* add-active registerNoCallable(Node, TruffleString, Object, PyCallableCheckNode, PRaiseNode) */;
                        state.set(inliningTarget, state_);
                        CodecsRegistry.PyCodecRegisterErrorNode.registerNoCallable(inliningTarget, name, handler, callableCheck, raiseNodeValue_);
                        return;
                    }
                }
                throw new UnsupportedSpecializationException(this, null, inliningTarget, name, handler);
            }
    
        }
    }
}
