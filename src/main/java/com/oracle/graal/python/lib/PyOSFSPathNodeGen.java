/*
 * Implements the PyOSFSPathNode path conversion in two forms: a shared uncached node and an
 * inlined node that keeps its state in fields of a host node. A TruffleString, PString or PBytes
 * argument goes straight to doString, doPString or doBytes. Any other object goes to callFspath,
 * which gets class lookup, dynamic special-method lookup, unary call and lazy raise helpers. The
 * inlined form tests its activation bits on every call. On a miss it deoptimizes and runs
 * executeAndSpecialize, which sets the bit for the matching case; for the fallback it also builds
 * a FallbackData node that holds the call node and the helpers' storage.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyOSFSPathNode.class)
public final class PyOSFSPathNodeGen {

    /**
     * Names the int field inside FallbackData that the three inlined helpers split by subUpdater:
     * bits 0 to 16 for the class node, 17 to 23 for the method lookup and bit 24 for the raise
     * node.
     */
    private static final InlineSupport.StateField STATE_FIELD = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    private static final Uncached UNCACHED = new Uncached();

    /**
     * The host must provide four state bits, one per case, and one reference slot, which later
     * holds the FallbackData node.
     */
    @NeverDefault
    public static PyOSFSPathNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                    @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @NeverDefault
    public static PyOSFSPathNode getUncached() {
        return UNCACHED;
    }

    @DenyReplace
    @GeneratedBy(PyOSFSPathNode.class)
    private static final class Uncached extends PyOSFSPathNode implements UnadoptableNode {

        /**
         * Invalidates before doing any work, so this path is never compiled. It tests the types in
         * the same order as the inlined path and passes uncached helpers to the fallback.
         */
        @Override
        public Object execute(Frame frame, Node inliningTarget, Object pathObject) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (pathObject instanceof TruffleString) {
                return doString((TruffleString)pathObject);
            }
            if (pathObject instanceof PString) {
                return doPString((PString)pathObject);
            }
            if (pathObject instanceof PBytes) {
                return doBytes((PBytes)pathObject);
            }
            return callFspath((VirtualFrame)frame, inliningTarget, pathObject, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallUnaryMethodNode.getUncached(),
                            PRaiseNode.Lazy.getUncached());
        }

    }

    @DenyReplace
    @GeneratedBy(PyOSFSPathNode.class)
    private static final class Inlined extends PyOSFSPathNode implements UnadoptableNode {

        /**
         * Bit 0b1 marks doString, 0b10 doPString, 0b100 doBytes and 0b1000 the callFspath
         * fallback.
         */
        private final InlineSupport.StateField state_;
        /**
         * Stays null until the fallback is first specialized.
         */
        private final InlineSupport.ReferenceField<FallbackData> cache;
        /**
         * These three helpers keep their state in FallbackData fields, not in the host node, so
         * they must be run with the FallbackData node as their inlining target.
         */
        private final GetClassNode getClassNode;
        private final LookupSpecialMethodNode.Dynamic lookupFSPath;
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyOSFSPathNode.class);

            // Takes bits 0 to 3 of the host's state field.
            this.state_ = target.getState(0, 4);
            this.cache = target.getReference(1, FallbackData.class);
            this.getClassNode = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_FIELD.subUpdater(0, 17), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getClassNode__field1_", Node.class))
            );
            this.lookupFSPath = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, STATE_FIELD.subUpdater(17, 7), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupFSPath__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_lookupFSPath__field2_", Node.class))
            );
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_FIELD.subUpdater(24, 1), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_raiseNode__field1_", Node.class))
            );
        }

        @Override
        public Object execute(Frame frame, Node inliningTarget, Object pathObject) {
            int state = state_.get(inliningTarget);
            // A state of zero means no case has run yet, so control goes straight to
            // specialization.
            if (state != 0) /* Is Activated */ {
                if ((state & 0b1) != 0 /* is-active doString(TruffleString) */ && pathObject instanceof TruffleString) {
                    TruffleString pathObject_ = (TruffleString) pathObject;
                    return doString(pathObject_);
                }
                if ((state & 0b10) != 0 /* is-active doPString(PString) */ && pathObject instanceof PString) {
                    PString pathObject_ = (PString) pathObject;
                    return doPString(pathObject_);
                }
                if ((state & 0b100) != 0 /* is-active doBytes(PBytes) */ && pathObject instanceof PBytes) {
                    PBytes pathObject_ = (PBytes) pathObject;
                    return doBytes(pathObject_);
                }
                // When the fallback is active, the node reaches this test only after every active
                // typed case has failed to match.
                if ((state & 0b1000) != 0 /* is-active callFspath fallback */) {
                    FallbackData s5_ = this.cache.get(inliningTarget);
                    // The cache is read before use; if it is null, control falls through to
                    // specialization.
                    if (s5_ != null) {
                        // If a string or bytes value reaches this point and its own case is
                        // inactive, the fallback is refused so that its typed case gets activated
                        // instead. Example: with state 0b1000, a PString fails the 0b10 test and
                        // this guard, and specialization sets the state to 0b1010.
                        if (fallbackGuard_(state, inliningTarget, pathObject)) {
                            // FallbackData is passed as the inlining target because the helpers'
                            // state lives there.
                            return callFspath((VirtualFrame) frame, s5_, pathObject, getClassNode, lookupFSPath, s5_.callFSPath, raiseNode);
                        }
                    }
                }
            }
            // Compiled code is invalidated before the state is changed, so the new state is never
            // read by stale compiled code.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, pathObject);
        }

        private boolean fallbackGuard_(int state, Node inliningTarget, Object pathObject) {
            if ((state & 0b1) == 0 /* is-not doString(TruffleString) */ && pathObject instanceof TruffleString) {
                return false;
            } else if ((state & 0b10) == 0 /* is-not doPString(PString) */ && pathObject instanceof PString) {
                return false;
            } else if ((state & 0b100) == 0 /* is-not doBytes(PBytes) */ && pathObject instanceof PBytes) {
                return false;
            }
            return true;
        }

        /**
         * Bits are only ever added here, never cleared, so the set of active cases only grows.
         */
        private Object executeAndSpecialize(Frame frame, Node inliningTarget, Object pathObject) {
            int state = state_.get(inliningTarget);
            if (pathObject instanceof TruffleString) {
                TruffleString pathObject_ = (TruffleString) pathObject;
                state = state | 0b1 /* add-active doString(TruffleString) */;
                state_.set(inliningTarget, state);
                return doString(pathObject_);
            }
            if (pathObject instanceof PString) {
                PString pathObject_ = (PString) pathObject;
                state = state | 0b10 /* add-active doPString(PString) */;
                state_.set(inliningTarget, state);
                return doPString(pathObject_);
            }
            if (pathObject instanceof PBytes) {
                PBytes pathObject_ = (PBytes) pathObject;
                state = state | 0b100 /* add-active doBytes(PBytes) */;
                state_.set(inliningTarget, state);
                return doBytes(pathObject_);
            }

            {
                // insert adopts the new node as a child of the host, which gives its child helpers
                // a parent.
                FallbackData s5_ = ((FallbackData) inliningTarget.insert((new FallbackData())));
                CallUnaryMethodNode callFSPath_ = ((CallUnaryMethodNode) s5_.insert((CallUnaryMethodNode.create())));
                // The call node must not be null, because its presence marks an initialized cache.
                Objects.requireNonNull(callFSPath_, "A specialization cache returned a default value. The cache initializer "
                                + "must never return a default value for this cache. Use @Cached(neverDefault=false) "
                                + "to allow default values for this cached value or make sure the cache initializer "
                                + "never returns the default value.");
                s5_.callFSPath = callFSPath_;
                // Orders the callFSPath write before the cache is published, so a reader that sees
                // the cache also sees the call node.
                VarHandle.storeStoreFence();
                cache.set(inliningTarget, s5_);
                state = state | 0b1000 /* add-active callFspath fallback */;
                state_.set(inliningTarget, state);
                // The first call uses the local call node directly rather than reading the cache
                // back.
                return callFspath((VirtualFrame) frame, s5_, pathObject, getClassNode, lookupFSPath, callFSPath_, raiseNode);
            }
        }

    }

    /**
     * Holds the fallback's storage. The private fields are reached by name through the lookup
     * below, so renaming any of them would break the strings used in the Inlined constructor and
     * in STATE_FIELD.
     */
    @DenyReplace
    @GeneratedBy(PyOSFSPathNode.class)
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The state shared by the three helpers. It is compilation-final, so compiled code treats
         * its value as constant until invalidated.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupFSPath__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupFSPath__field2_;
        @Child CallUnaryMethodNode callFSPath;
        @Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

        FallbackData() {
        }

        /**
         * Gives InlineSupport access to this class's private fields when it builds state and
         * reference field handles.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }
}
