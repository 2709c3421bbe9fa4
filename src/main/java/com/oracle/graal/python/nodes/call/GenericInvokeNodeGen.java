/*
 * Dispatches a call on a callable that may be a PFunction, a PBuiltinFunction or a RootCallTarget,
 * and records in an int state field which of six call paths it has seen so later calls can take
 * them directly. Each type has two paths: one that needs a non-null frame, and a wider one that
 * also accepts a null frame and adds a null-frame profile. executeInternal tries the active paths,
 * and on a miss executeAndSpecialize picks a path, lazily creates the shared IndirectCallNode and
 * CallContext children, sets the path's bit and calls it. An uncached singleton serves callers
 * that cannot adopt nodes and always takes the wider paths.
 */
package com.oracle.graal.python.nodes.call;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.runtime.ExecutionContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Cached node: one instance keeps its own state bits and child nodes, so it should be made with
 * create() and used as a child node of a single call site.
 */
@GeneratedBy(GenericInvokeNode.class)
public final class GenericInvokeNodeGen extends GenericInvokeNode {

    /**
     * Gives atomic and sub-range access to state_0_, which the two inlined condition profiles
     * below use as their storage.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Profile stored in bits 6 and 7 of state_0_; every one of the six call paths gets it, so all
     * of them share its counts.
     */
    private static final InlinedConditionProfile INLINED_IS_GENERATOR_FUNCTION_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(6, 2)));
    /**
     * Profile stored in bits 8 and 9 of state_0_; only the three wider paths that take a possibly
     * null frame get it.
     */
    private static final InlinedConditionProfile INLINED_IS_NULL_FRAME_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(8, 2)));

    /**
     * Shared instance returned by getUncached(); it keeps no state, so one object serves every
     * caller.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits 0 to 5 mark active paths: 0x1 function with frame, 0x2 function, 0x4 builtin with
     * frame, 0x8 builtin, 0x10 call target with frame, 0x20 call target; bits 6 to 9 belong to the
     * profiles. A value of 0 means nothing has been seen yet.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Single IndirectCallNode shared by all six paths; it stays null until the first
     * specialization and is never replaced afterward.
     */
    @Child private IndirectCallNode callNode;
    /**
     * Single CallContext shared by all six paths, created on first use the same way as callNode.
     */
    @Child private ExecutionContext.CallContext callContext;

    /**
     * Private so instances come only from create().
     */
    private GenericInvokeNodeGen() {
    }

    /**
     * Fast path: checks the active bits in a fixed order, with-frame paths first, then the wider
     * ones, and calls the first whose type and guards match; anything else falls to
     * executeAndSpecialize.
     */
    @Override
    protected Object executeInternal(Frame frame, Object callable, Object[] arguments) {
        // Read once into a local so every test below sees the same snapshot even if specialization
        // changes the field meanwhile.
        int state_0 = state_0_;
        // Masks only bits 0 to 5, so profile bits alone never count as an active path; with state
        // 0 the code skips straight to specialization.
        if ((state_0 & 0x0000003f) != 0 /* is-active */) {
            // The instanceof test is needed because several paths may be active at once, for
            // example 0x1 and 0x4 give state 0x5, and each branch must match only its own callable
            // type.
            if ((state_0 & 0x00000001) != 0 /* is-active invokeFunctionWithFrame(Frame, PFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */ && callable instanceof PFunction) {
                PFunction function = (PFunction) callable;
                IndirectCallNode functionCallNode__ = (IndirectCallNode) callNode;
                // The children are written before the state bit is set, so a null here means the
                // bit is stale or the fields were not yet visible; the branch is then skipped
                // rather than risk a null dereference.
                if (functionCallNode__ != null) {
                    ExecutionContext.CallContext functionCallContext__ = (ExecutionContext.CallContext) callContext;
                    // A null frame makes this with-frame branch fall through to the wider 0x2
                    // branch if it is active, or otherwise to specialization.
                    if (functionCallContext__ != null && frame != null) {
                        // The profiles keep their counts in this node's state_0_, so they must be
                        // given the node that owns that field.
                        Node inliningTarget = this;
                        return invokeFunctionWithFrame(frame, function, arguments, inliningTarget, functionCallNode__, functionCallContext__, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
                    }
                }
            }
            // Same checks as the function branch, for builtins under bit 0x4.
            if ((state_0 & 0x00000004) != 0 /* is-active invokeBuiltinWithFrame(Frame, PBuiltinFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */ && callable instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                IndirectCallNode builtinCallNode__ = (IndirectCallNode) callNode;
                if (builtinCallNode__ != null) {
                    ExecutionContext.CallContext builtinCallContext__ = (ExecutionContext.CallContext) callContext;
                    if (builtinCallContext__ != null && frame != null) {
                        Node inliningTarget = this;
                        return invokeBuiltinWithFrame(frame, builtinFunction, arguments, inliningTarget, builtinCallNode__, builtinCallContext__, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
                    }
                }
            }
            // Same checks for a raw RootCallTarget under bit 0x10.
            if ((state_0 & 0x00000010) != 0 /* is-active invokeCallTargetWithFrame(Frame, RootCallTarget, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */ && callable instanceof RootCallTarget) {
                RootCallTarget callTarget = (RootCallTarget) callable;
                IndirectCallNode callTargetCallNode__ = (IndirectCallNode) callNode;
                if (callTargetCallNode__ != null) {
                    ExecutionContext.CallContext callTargetCallContext__ = (ExecutionContext.CallContext) callContext;
                    if (callTargetCallContext__ != null && frame != null) {
                        Node inliningTarget = this;
                        return invokeCallTargetWithFrame(frame, callTarget, arguments, inliningTarget, callTargetCallNode__, callTargetCallContext__, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
                    }
                }
            }
            // The wider function path has no frame test; the callee receives the possibly null
            // frame together with the null-frame profile.
            if ((state_0 & 0x00000002) != 0 /* is-active invokeFunction(Frame, PFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */ && callable instanceof PFunction) {
                PFunction function = (PFunction) callable;
                IndirectCallNode functionCallNode__ = (IndirectCallNode) callNode;
                if (functionCallNode__ != null) {
                    ExecutionContext.CallContext functionCallContext__ = (ExecutionContext.CallContext) callContext;
                    if (functionCallContext__ != null) {
                        Node inliningTarget = this;
                        return invokeFunction(frame, function, arguments, inliningTarget, functionCallNode__, functionCallContext__, INLINED_IS_NULL_FRAME_PROFILE, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
                    }
                }
            }
            // Wider builtin path under bit 0x8, reached when the frame is null or the with-frame
            // bit 0x4 is not set.
            if ((state_0 & 0x00000008) != 0 /* is-active invokeBuiltin(Frame, PBuiltinFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */ && callable instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                IndirectCallNode builtinCallNode__ = (IndirectCallNode) callNode;
                if (builtinCallNode__ != null) {
                    ExecutionContext.CallContext builtinCallContext__ = (ExecutionContext.CallContext) callContext;
                    if (builtinCallContext__ != null) {
                        Node inliningTarget = this;
                        return invokeBuiltin(frame, builtinFunction, arguments, inliningTarget, builtinCallNode__, builtinCallContext__, INLINED_IS_NULL_FRAME_PROFILE, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
                    }
                }
            }
            // Wider call-target path under bit 0x20; it is the last one checked before the slow
            // path.
            if ((state_0 & 0x00000020) != 0 /* is-active invokeCallTarget(Frame, RootCallTarget, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */ && callable instanceof RootCallTarget) {
                RootCallTarget callTarget = (RootCallTarget) callable;
                IndirectCallNode callTargetCallNode__ = (IndirectCallNode) callNode;
                if (callTargetCallNode__ != null) {
                    ExecutionContext.CallContext callTargetCallContext__ = (ExecutionContext.CallContext) callContext;
                    if (callTargetCallContext__ != null) {
                        Node inliningTarget = this;
                        return invokeCallTarget(frame, callTarget, arguments, inliningTarget, callTargetCallNode__, callTargetCallContext__, INLINED_IS_NULL_FRAME_PROFILE, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
                    }
                }
            }
        }
        // A miss means state must change, so compiled code that assumed the old state is
        // invalidated before specializing in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, callable, arguments);
    }

    /**
     * Picks the first path whose guards hold, makes sure the shared children exist, records the
     * path's bit and calls it. A with-frame path is chosen only while its wider twin is inactive
     * and the frame is non-null; otherwise the wider path is used.
     */
    private Object executeAndSpecialize(Frame frame, Object callable, Object[] arguments) {
        int state_0 = state_0_;
        Node functionInliningTarget = null;
        // If 0x2 is already set, 0x1 is never added again: every later PFunction call goes to
        // invokeFunction, so the state does not swing between the two paths.
        if ((state_0 & 0x00000002) == 0 /* is-not-active invokeFunction(Frame, PFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */
                        && callable instanceof PFunction && frame != null) {
            PFunction function = (PFunction) callable;
            functionInliningTarget = this;
            // Reuse the child made by any earlier specialization; all paths share one callNode.
            IndirectCallNode functionCallNode__shared = callNode;
            IndirectCallNode functionCallNode__;
            if (functionCallNode__shared != null) {
                functionCallNode__ = functionCallNode__shared;
            } else {
                // insert adopts the new node as a child of this node before it is used.
                functionCallNode__ = insert((IndirectCallNode.create()));
                // Null is the marker for not yet initialized, so a factory that returned null
                // could not be told apart from the empty state.
                if (functionCallNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            // Only the first path to run writes the field; the fence makes the new child's
            // contents visible to other threads before the reference is.
            if (callNode == null) {
                VarHandle.storeStoreFence();
                callNode = functionCallNode__;
            }
            // The call context is shared and lazily created in the same way as callNode.
            ExecutionContext.CallContext functionCallContext__shared = callContext;
            ExecutionContext.CallContext functionCallContext__;
            if (functionCallContext__shared != null) {
                functionCallContext__ = functionCallContext__shared;
            } else {
                functionCallContext__ = insert((ExecutionContext.CallContext.create()));
                if (functionCallContext__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callContext == null) {
                VarHandle.storeStoreFence();
                callContext = functionCallContext__;
            }
            // Example: state 0 and a PFunction with a non-null frame gives 0 | 0x1 = 1, so the
            // next such call matches on the fast path.
            state_0 = state_0 | 0x00000001 /* add-active invokeFunctionWithFrame(Frame, PFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */;
            // The state is written after the children, so a reader that sees the bit also finds
            // the children set, which the null checks above rely on.
            state_0_ = state_0;
            return invokeFunctionWithFrame(frame, function, arguments, functionInliningTarget, functionCallNode__, functionCallContext__, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
        }
        Node builtinInliningTarget = null;
        // Builtin with a frame: bit 0x4 is added only while 0x8 is clear, the same rule as for
        // functions.
        if ((state_0 & 0x00000008) == 0 /* is-not-active invokeBuiltin(Frame, PBuiltinFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */
                        && callable instanceof PBuiltinFunction && frame != null) {
            PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
            builtinInliningTarget = this;
            IndirectCallNode builtinCallNode__shared = callNode;
            IndirectCallNode builtinCallNode__;
            if (builtinCallNode__shared != null) {
                builtinCallNode__ = builtinCallNode__shared;
            } else {
                builtinCallNode__ = insert((IndirectCallNode.create()));
                if (builtinCallNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callNode == null) {
                VarHandle.storeStoreFence();
                callNode = builtinCallNode__;
            }
            ExecutionContext.CallContext builtinCallContext__shared = callContext;
            ExecutionContext.CallContext builtinCallContext__;
            if (builtinCallContext__shared != null) {
                builtinCallContext__ = builtinCallContext__shared;
            } else {
                builtinCallContext__ = insert((ExecutionContext.CallContext.create()));
                if (builtinCallContext__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callContext == null) {
                VarHandle.storeStoreFence();
                callContext = builtinCallContext__;
            }
            // Example: state 0x1, then a builtin with a frame gives 0x1 | 0x4 = 0x5, and both
            // paths stay active together.
            state_0 = state_0 | 0x00000004 /* add-active invokeBuiltinWithFrame(Frame, PBuiltinFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */;
            state_0_ = state_0;
            return invokeBuiltinWithFrame(frame, builtinFunction, arguments, builtinInliningTarget, builtinCallNode__, builtinCallContext__, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
        }
        Node callTargetInliningTarget = null;
        // Call target with a frame: bit 0x10 is added only while 0x20 is clear and the frame is
        // non-null.
        if ((state_0 & 0x00000020) == 0 /* is-not-active invokeCallTarget(Frame, RootCallTarget, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */
                        && callable instanceof RootCallTarget && frame != null) {
            RootCallTarget callTarget = (RootCallTarget) callable;
            callTargetInliningTarget = this;
            IndirectCallNode callTargetCallNode__shared = callNode;
            IndirectCallNode callTargetCallNode__;
            if (callTargetCallNode__shared != null) {
                callTargetCallNode__ = callTargetCallNode__shared;
            } else {
                callTargetCallNode__ = insert((IndirectCallNode.create()));
                if (callTargetCallNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callNode == null) {
                VarHandle.storeStoreFence();
                callNode = callTargetCallNode__;
            }
            ExecutionContext.CallContext callTargetCallContext__shared = callContext;
            ExecutionContext.CallContext callTargetCallContext__;
            if (callTargetCallContext__shared != null) {
                callTargetCallContext__ = callTargetCallContext__shared;
            } else {
                callTargetCallContext__ = insert((ExecutionContext.CallContext.create()));
                if (callTargetCallContext__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callContext == null) {
                VarHandle.storeStoreFence();
                callContext = callTargetCallContext__;
            }
            // Adds 0x10, so a later RootCallTarget call with a frame can use the fast path.
            state_0 = state_0 | 0x00000010 /* add-active invokeCallTargetWithFrame(Frame, RootCallTarget, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */;
            state_0_ = state_0;
            return invokeCallTargetWithFrame(frame, callTarget, arguments, callTargetInliningTarget, callTargetCallNode__, callTargetCallContext__, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
        }
        Node functionInliningTarget2 = null;
        // Reached for a PFunction when the frame is null or 0x2 is already active; this path
        // handles both frame cases.
        if (callable instanceof PFunction) {
            PFunction function = (PFunction) callable;
            functionInliningTarget2 = this;
            IndirectCallNode functionCallNode__shared = callNode;
            IndirectCallNode functionCallNode__;
            if (functionCallNode__shared != null) {
                functionCallNode__ = functionCallNode__shared;
            } else {
                functionCallNode__ = insert((IndirectCallNode.create()));
                if (functionCallNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callNode == null) {
                VarHandle.storeStoreFence();
                callNode = functionCallNode__;
            }
            ExecutionContext.CallContext functionCallContext__shared = callContext;
            ExecutionContext.CallContext functionCallContext__;
            if (functionCallContext__shared != null) {
                functionCallContext__ = functionCallContext__shared;
            } else {
                functionCallContext__ = insert((ExecutionContext.CallContext.create()));
                if (functionCallContext__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callContext == null) {
                VarHandle.storeStoreFence();
                callContext = functionCallContext__;
            }
            // Example: state 0x1 and a PFunction with a null frame gives (0x1 & ~0x1) | 0x2 = 0x2,
            // so the wider path replaces the with-frame one instead of adding to it.
            state_0 = state_0 & 0xfffffffe /* remove-active invokeFunctionWithFrame(Frame, PFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */;
            state_0 = state_0 | 0x00000002 /* add-active invokeFunction(Frame, PFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */;
            state_0_ = state_0;
            // Unlike the with-frame call, this passes the null-frame profile too, since the frame
            // here may be null.
            return invokeFunction(frame, function, arguments, functionInliningTarget2, functionCallNode__, functionCallContext__, INLINED_IS_NULL_FRAME_PROFILE, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
        }
        Node builtinInliningTarget2 = null;
        // Wider builtin path, taken for a null frame or once 0x8 is set.
        if (callable instanceof PBuiltinFunction) {
            PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
            builtinInliningTarget2 = this;
            IndirectCallNode builtinCallNode__shared = callNode;
            IndirectCallNode builtinCallNode__;
            if (builtinCallNode__shared != null) {
                builtinCallNode__ = builtinCallNode__shared;
            } else {
                builtinCallNode__ = insert((IndirectCallNode.create()));
                if (builtinCallNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callNode == null) {
                VarHandle.storeStoreFence();
                callNode = builtinCallNode__;
            }
            ExecutionContext.CallContext builtinCallContext__shared = callContext;
            ExecutionContext.CallContext builtinCallContext__;
            if (builtinCallContext__shared != null) {
                builtinCallContext__ = builtinCallContext__shared;
            } else {
                builtinCallContext__ = insert((ExecutionContext.CallContext.create()));
                if (builtinCallContext__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callContext == null) {
                VarHandle.storeStoreFence();
                callContext = builtinCallContext__;
            }
            // Example: state 0x5 and a builtin with a null frame gives (0x5 & ~0x4) | 0x8 = 0x9,
            // which leaves the function bit 0x1 as it was.
            state_0 = state_0 & 0xfffffffb /* remove-active invokeBuiltinWithFrame(Frame, PBuiltinFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */;
            state_0 = state_0 | 0x00000008 /* add-active invokeBuiltin(Frame, PBuiltinFunction, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */;
            state_0_ = state_0;
            return invokeBuiltin(frame, builtinFunction, arguments, builtinInliningTarget2, builtinCallNode__, builtinCallContext__, INLINED_IS_NULL_FRAME_PROFILE, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
        }
        Node callTargetInliningTarget2 = null;
        // Wider call-target path, the last type this node can handle.
        if (callable instanceof RootCallTarget) {
            RootCallTarget callTarget = (RootCallTarget) callable;
            callTargetInliningTarget2 = this;
            IndirectCallNode callTargetCallNode__shared = callNode;
            IndirectCallNode callTargetCallNode__;
            if (callTargetCallNode__shared != null) {
                callTargetCallNode__ = callTargetCallNode__shared;
            } else {
                callTargetCallNode__ = insert((IndirectCallNode.create()));
                if (callTargetCallNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callNode == null) {
                VarHandle.storeStoreFence();
                callNode = callTargetCallNode__;
            }
            ExecutionContext.CallContext callTargetCallContext__shared = callContext;
            ExecutionContext.CallContext callTargetCallContext__;
            if (callTargetCallContext__shared != null) {
                callTargetCallContext__ = callTargetCallContext__shared;
            } else {
                callTargetCallContext__ = insert((ExecutionContext.CallContext.create()));
                if (callTargetCallContext__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callContext == null) {
                VarHandle.storeStoreFence();
                callContext = callTargetCallContext__;
            }
            // Example: state 0x10 and a null frame gives (0x10 & ~0x10) | 0x20 = 0x20.
            state_0 = state_0 & 0xffffffef /* remove-active invokeCallTargetWithFrame(Frame, RootCallTarget, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile) */;
            state_0 = state_0 | 0x00000020 /* add-active invokeCallTarget(Frame, RootCallTarget, Object[], Node, IndirectCallNode, CallContext, InlinedConditionProfile, InlinedConditionProfile) */;
            state_0_ = state_0;
            return invokeCallTarget(frame, callTarget, arguments, callTargetInliningTarget2, callTargetCallNode__, callTargetCallContext__, INLINED_IS_NULL_FRAME_PROFILE, INLINED_IS_GENERATOR_FUNCTION_PROFILE);
        }
        // None of the three types matched; the state is left unchanged, so the same callable fails
        // again on every call.
        throw new UnsupportedSpecializationException(this, null, callable, arguments);
    }

    /**
     * Builds the exception outside compiled code, keeping that construction out of the Uncached
     * caller when it is compiled.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object callable, Object arguments) {
        // The null argument leaves the exception's list of child nodes empty; the values passed in
        // are the callable and the arguments array as given.
        return new UnsupportedSpecializationException(thisNode, null, callable, arguments);
    }

    /**
     * Each call returns a new cached node with state 0 and no children; its paths are chosen by
     * the first calls it receives.
     */
    @NeverDefault
    public static GenericInvokeNode create() {
        return new GenericInvokeNodeGen();
    }

    /**
     * Returns the one shared uncached instance, for use where a cached child node cannot be kept.
     */
    @NeverDefault
    public static GenericInvokeNode getUncached() {
        return UNCACHED;
    }

    /**
     * Stateless variant that can be neither adopted nor replaced, so the single instance can be
     * shared. It tests the types in the same order as the cached node but always takes the wider
     * paths, which accept a null frame.
     */
    @GeneratedBy(GenericInvokeNode.class)
    @DenyReplace
    private static final class Uncached extends GenericInvokeNode implements UnadoptableNode {

        @Override
        protected Object executeInternal(Frame frame, Object callable, Object[] arguments) {
            // Every call passes this point, so compiled code that reaches this method is
            // deoptimized to the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The wider path is used even when a frame is present; the uncached profiles and
            // helper nodes passed here keep no per-call-site state.
            if (callable instanceof PFunction) {
                PFunction function = (PFunction) callable;
                return invokeFunction(frame, function, arguments, this, IndirectCallNode.getUncached(), ExecutionContext.CallContext.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedConditionProfile.getUncached());
            }
            // Builtins follow the same pattern as functions, with uncached helpers.
            if (callable instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                return invokeBuiltin(frame, builtinFunction, arguments, this, IndirectCallNode.getUncached(), ExecutionContext.CallContext.getUncached(),
                                InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached());
            }
            // A raw call target is tested last, matching the order of the cached node.
            if (callable instanceof RootCallTarget) {
                RootCallTarget callTarget = (RootCallTarget) callable;
                return invokeCallTarget(frame, callTarget, arguments, this, IndirectCallNode.getUncached(), ExecutionContext.CallContext.getUncached(), InlinedConditionProfile.getUncached(),
                                InlinedConditionProfile.getUncached());
            }
            // Unknown callable types raise the same exception as the cached node, but built
            // through the boundary helper.
            throw GenericInvokeNodeGen.newUnsupportedSpecializationException2(this, callable, arguments);
        }
    }
}
