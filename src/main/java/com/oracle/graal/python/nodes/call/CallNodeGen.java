/*
 * Sends a call of a Python callee to one of fourteen specializations, chosen by the callee's
 * runtime kind: plain or builtin function, method, builtin method, builtin class enum value,
 * Python class, bound descriptor, foreign method, non-callable object, or a generic catch-all.
 * executeInternal reads the bit set state_0_ once and tries each active case in a fixed order. On
 * a miss it leaves compiled code and calls executeAndSpecialize, which picks the first matching
 * case, creates or reuses the shared child nodes that case needs, evicts the narrower cases it
 * replaces, records its bit and runs it. An evicted case is never re-added, so the state only
 * becomes more general. Uncached runs the same calls with no per-node caches, and LazyNodeGen
 * builds a CallNode only on first use.
 */
package com.oracle.graal.python.nodes.call;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.builtins.objects.method.PMethod;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.special.CallVarargsMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * The bit set state_0_ and the child fields below are the node's whole cache. A shared child is
 * created only while its field is still null, and every specialization that names it reuses it.
 * For example, dispatchNode serves functionCall, builtinFunctionCall, the direct method cases and
 * doGeneric alike.
 */
@GeneratedBy(CallNode.class)
public final class CallNodeGen extends CallNode {

    /**
     * Updater over state_0_. Bits 0 to 13 flag the fourteen specializations, and bits 14 to 30 are
     * handed to the inlined GetClassNode, so the activity checks mask with fourteen ones instead
     * of testing the whole int.
     */
    private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Updater over the private state field of ForeignMethodData, obtained through that class's own
     * lookup. Its bit 0 and bit 1 back the two branch profiles of the foreign-method case.
     */
    private static final StateField FOREIGN_METHOD_STATE_UPDATER = StateField.create(ForeignMethodData.lookup_(), "foreignMethod_state_0_");
    /**
     * Atomic access to the single cached builtin-method entry. executeAndSpecialize uses it for a
     * compare-and-set, so when two threads install an entry at once only one succeeds.
     */
    static final ReferenceField<BuiltinMethodCallBuiltinDirectCachedData> BUILTIN_METHOD_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "builtinMethodCallBuiltinDirectCached_cache",
                    BuiltinMethodCallBuiltinDirectCachedData.class);

    /**
     * Holds the active-specialization bits plus the inlined GetClassNode state, and is written
     * only on the slow path. Because it is compilation-final, compiled code folds the checks in
     * executeInternal and is invalidated before the state changes.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Shared by functionCall, builtinFunctionCall, both direct PMethod cases, both direct
     * PBuiltinMethod cases and doGeneric. argsNode below has the same set of users.
     */
    @Child private CallDispatchNode dispatchNode;
    @Child private CreateArgumentsNode argsNode;
    /**
     * Shared by the class, non-callable object, method, builtin method, foreign and generic cases.
     */
    @Child private PRaiseNode raise;
    /**
     * Node slot owned by the inlined GetClassNode. Only that inlined node reads or writes it,
     * through the reference field built for INLINED_GET_CLASS_NODE.
     */
    @Child @UnsafeAccessedField private Node getClassNode_field1_;
    /**
     * Looks up the Call special-method slot and is always created with SpecialMethodSlot.Call,
     * whichever case first needs it.
     */
    @Child private LookupSpecialMethodSlotNode lookupCall;
    /**
     * Used by doType, doPythonClass, doObjectAndType and methodCall. It is cleared when doGeneric
     * takes over, because none of the cases still active after that reads it.
     */
    @Child private CallVarargsMethodNode callCall;
    /**
     * A separate node from callCall, used by builtinMethodCall and doGeneric. It stays in place
     * when doGeneric drops callCall.
     */
    @Child private CallVarargsMethodNode callVarargs;
    /**
     * Nested CallNode that boundDescriptor delegates to; it is created when the first
     * BoundDescriptor reaches the slow path.
     */
    @Child private CallNode boundDescriptor_subNode_;
    /**
     * Holds the children and profile state of doForeignMethod, and is published only after all
     * three of its children are set.
     */
    @Child private ForeignMethodData foreignMethod_cache;
    /**
     * Single-entry identity cache for one PBuiltinMethod. It is installed by compare-and-set and
     * set to null when builtinMethodCallBuiltinDirect or doGeneric takes over.
     */
    @CompilationFinal @UnsafeAccessedField private CallNodeGen.BuiltinMethodCallBuiltinDirectCachedData builtinMethodCallBuiltinDirectCached_cache;

    /**
     * GetClassNode stored inside this node instead of as a separate child: its state lives in bits
     * 14 to 30 of state_0_ and its node in getClassNode_field1_. That is why every case that uses
     * it passes this node as the inlining target.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(14, 17),
                    ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
    /**
     * Branch profile kept in bit 0 of ForeignMethodData's state. Calls must therefore pass the
     * ForeignMethodData instance, not this node, as its inlining target.
     */
    private static final InlinedBranchProfile INLINED_KEYWORDS_ERROR = InlinedBranchProfile.inline(
                    InlineTarget.create(InlinedBranchProfile.class, FOREIGN_METHOD_STATE_UPDATER.subUpdater(0, 1)));
    /**
     * Second foreign-case profile, kept in bit 1 of the same ForeignMethodData state field.
     */
    private static final InlinedBranchProfile INLINED_TYPE_ERROR = InlinedBranchProfile.inline(
                    InlineTarget.create(InlinedBranchProfile.class, FOREIGN_METHOD_STATE_UPDATER.subUpdater(1, 1)));

    /**
     * Shared stateless instance returned by getUncached, for callers that do not hold an adopted
     * cached node.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Resolved once. The foreign case builds a dispatched InteropLibrary from it, with a limit
     * taken from PythonOptions.getCallSiteInlineCacheMaxDepth().
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Private; instances come only from create().
     */
    private CallNodeGen() {
    }

    /**
     * Fast path. It reads the state once, then tries each active specialization in declaration
     * order and returns the first whose type test, children and guard all hold. Each child is read
     * into a local and checked for null before use; a null child counts as a miss, and the call
     * falls through to specialization.
     */
    @Override
    protected Object executeInternal(Frame frameValue, Object callableValue, Object[] argumentsValue, PKeyword[] keywordsValue) {
        int state_0 = state_0_;
        // Only bits 0 to 13 mark specializations, so the GetClassNode bits above them are ignored
        // here. A fresh node has all fourteen clear and goes straight to executeAndSpecialize.
        // After a single plain-function call the low bits are 0b10, and only the functionCall test
        // can match.
        if ((state_0 & 0b11111111111111) != 0 /* is-active any specialization */) {
            // boundDescriptor is tested first. While its bit is set, a BoundDescriptor callee is
            // handled here before any later, more general case sees it.
            if ((state_0 & 0b1) != 0 /* is-active boundDescriptor(VirtualFrame, BoundDescriptor, Object[], PKeyword[], CallNode) */ && callableValue instanceof BoundDescriptor) {
                BoundDescriptor callableValue_ = (BoundDescriptor) callableValue;
                CallNode subNode__ = (this.boundDescriptor_subNode_);
                if (subNode__ != null) {
                    return boundDescriptor(((VirtualFrame) frameValue), callableValue_, argumentsValue, keywordsValue, subNode__);
                }
            }
            // Plain Python functions need only the shared dispatch and argument children, both
            // read fresh from their fields.
            if ((state_0 & 0b10) != 0 /* is-active functionCall(VirtualFrame, PFunction, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */ && callableValue instanceof PFunction) {
                PFunction callableValue_1 = (PFunction) callableValue;
                CallDispatchNode dispatch__ = (this.dispatchNode);
                if (dispatch__ != null) {
                    CreateArgumentsNode args__ = (this.argsNode);
                    if (args__ != null) {
                        return functionCall(((VirtualFrame) frameValue), callableValue_1, argumentsValue, keywordsValue, dispatch__, args__);
                    }
                }
            }
            // Builtin functions use the same two shared children as plain functions, but run
            // builtinFunctionCall.
            if ((state_0 & 0b100) != 0 /* is-active builtinFunctionCall(VirtualFrame, PBuiltinFunction, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */ && callableValue instanceof PBuiltinFunction) {
                PBuiltinFunction callableValue_2 = (PBuiltinFunction) callableValue;
                CallDispatchNode dispatch__ = (this.dispatchNode);
                if (dispatch__ != null) {
                    CreateArgumentsNode args__ = (this.argsNode);
                    if (args__ != null) {
                        return builtinFunctionCall(((VirtualFrame) frameValue), callableValue_2, argumentsValue, keywordsValue, dispatch__, args__);
                    }
                }
            }
            // doType handles builtin class enum values. This bit is cleared when doPythonClass,
            // doObjectAndType or doGeneric is added.
            if ((state_0 & 0b1000) != 0 /* is-active doType(VirtualFrame, PythonBuiltinClassType, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ && callableValue instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType callableValue_3 = (PythonBuiltinClassType) callableValue;
                PRaiseNode raise__ = (this.raise);
                if (raise__ != null) {
                    LookupSpecialMethodSlotNode lookupCall__ = (this.lookupCall);
                    if (lookupCall__ != null) {
                        CallVarargsMethodNode callCall__ = (this.callCall);
                        if (callCall__ != null) {
                            // Passing this node as the inlining target lets INLINED_GET_CLASS_NODE
                            // find its state in state_0_ and its node in getClassNode_field1_.
                            Node inliningTarget__ = (this);
                            return doType(((VirtualFrame) frameValue), callableValue_3, argumentsValue, keywordsValue, inliningTarget__, raise__, INLINED_GET_CLASS_NODE, lookupCall__,
                                            callCall__);
                        }
                    }
                }
            }
            // One combined test skips both guard-only Object cases when neither bit 4 nor bit 5 is
            // set.
            if ((state_0 & 0b110000) != 0 /* is-active doPythonClass(VirtualFrame, Object, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) || doObjectAndType(VirtualFrame, Object, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */) {
                if ((state_0 & 0b10000) != 0 /* is-active doPythonClass(VirtualFrame, Object, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */) {
                    PRaiseNode raise__ = (this.raise);
                    if (raise__ != null) {
                        LookupSpecialMethodSlotNode lookupCall__ = (this.lookupCall);
                        if (lookupCall__ != null) {
                            CallVarargsMethodNode callCall__ = (this.callCall);
                            // With no type test to rely on, isPythonClass is checked on every call
                            // before doPythonClass runs.
                            if (callCall__ != null && PGuards.isPythonClass(callableValue)) {
                                Node inliningTarget__ = (this);
                                return doPythonClass(((VirtualFrame) frameValue), callableValue, argumentsValue, keywordsValue, inliningTarget__, raise__, INLINED_GET_CLASS_NODE, lookupCall__,
                                                callCall__);
                            }
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active doObjectAndType(VirtualFrame, Object, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */) {
                    PRaiseNode raise__ = (this.raise);
                    if (raise__ != null) {
                        LookupSpecialMethodSlotNode lookupCall__ = (this.lookupCall);
                        if (lookupCall__ != null) {
                            CallVarargsMethodNode callCall__ = (this.callCall);
                            // Accepts any value that is neither callable nor a foreign method, the
                            // same guard used when the case was added on the slow path.
                            if (callCall__ != null && !(PGuards.isCallable(callableValue)) && !(isForeignMethod(callableValue))) {
                                Node inliningTarget__ = (this);
                                return doObjectAndType(((VirtualFrame) frameValue), callableValue, argumentsValue, keywordsValue, inliningTarget__, raise__, INLINED_GET_CLASS_NODE, lookupCall__,
                                                callCall__);
                            }
                        }
                    }
                }
            }
            // The two profiles get foreignMethodData as their inlining target because their bits
            // live in its foreignMethod_state_0_. raise, in contrast, is this node's shared field.
            if ((state_0 & 0b1000000) != 0 /* is-active doForeignMethod(ForeignMethod, Object[], PKeyword[], Node, PRaiseNode, PForeignToPTypeNode, InlinedBranchProfile, InlinedBranchProfile, GilNode, InteropLibrary) */ && callableValue instanceof ForeignMethod) {
                ForeignMethod callableValue_4 = (ForeignMethod) callableValue;
                ForeignMethodData foreignMethodData = (this.foreignMethod_cache);
                if (foreignMethodData != null) {
                    PRaiseNode raise_ = this.raise;
                    if (raise_ != null) {
                        return doForeignMethod(callableValue_4, argumentsValue, keywordsValue, foreignMethodData, raise_, foreignMethodData.fromForeign_, INLINED_KEYWORDS_ERROR, INLINED_TYPE_ERROR,
                                        foreignMethodData.gil_, foreignMethodData.interop_);
                    }
                }
            }
            // Bits 7 and 8 both need a PMethod, so one type test covers the pair. The wrapped
            // function's type then selects the builtin or the Python-function case.
            if ((state_0 & 0b110000000) != 0 /* is-active methodCallBuiltinDirect(VirtualFrame, PMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) || methodCallDirect(VirtualFrame, PMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */ && callableValue instanceof PMethod) {
                PMethod callableValue_5 = (PMethod) callableValue;
                if ((state_0 & 0b10000000) != 0 /* is-active methodCallBuiltinDirect(VirtualFrame, PMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */) {
                    CallDispatchNode dispatch__ = (this.dispatchNode);
                    if (dispatch__ != null) {
                        CreateArgumentsNode args__ = (this.argsNode);
                        // The wrapped function's type is re-checked on every call, because the
                        // same PMethod slot can meet methods over different kinds of function.
                        if (args__ != null && PGuards.isPBuiltinFunction(callableValue_5.getFunction())) {
                            return methodCallBuiltinDirect(((VirtualFrame) frameValue), callableValue_5, argumentsValue, keywordsValue, dispatch__, args__);
                        }
                    }
                }
                if ((state_0 & 0b100000000) != 0 /* is-active methodCallDirect(VirtualFrame, PMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */) {
                    CallDispatchNode dispatch__ = (this.dispatchNode);
                    if (dispatch__ != null) {
                        CreateArgumentsNode args__ = (this.argsNode);
                        // Reached when the builtin case is inactive or its guard failed; the
                        // wrapped function must be a PFunction.
                        if (args__ != null && PGuards.isPFunction(callableValue_5.getFunction())) {
                            return methodCallDirect(((VirtualFrame) frameValue), callableValue_5, argumentsValue, keywordsValue, dispatch__, args__);
                        }
                    }
                }
            }
            // Bits 10 and 11 both need a PBuiltinMethod, so one type test covers the cached and
            // the uncached direct case.
            if ((state_0 & 0b110000000000) != 0 /* is-active builtinMethodCallBuiltinDirectCached(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], PBuiltinMethod, CallDispatchNode, CreateArgumentsNode) || builtinMethodCallBuiltinDirect(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */ && callableValue instanceof PBuiltinMethod) {
                PBuiltinMethod callableValue_6 = (PBuiltinMethod) callableValue;
                if ((state_0 & 0b10000000000) != 0 /* is-active builtinMethodCallBuiltinDirectCached(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], PBuiltinMethod, CallDispatchNode, CreateArgumentsNode) */) {
                    BuiltinMethodCallBuiltinDirectCachedData s2_ = builtinMethodCallBuiltinDirectCached_cache;
                    if (s2_ != null) {
                        CallDispatchNode dispatch__ = (this.dispatchNode);
                        if (dispatch__ != null) {
                            CreateArgumentsNode args__ = (this.argsNode);
                            if (args__ != null) {
                                // The weak reference lets the cached method be collected. A null
                                // result means the entry is dead, and the call falls through to
                                // the next test or to specialization.
                                PBuiltinMethod cachedCallable__ = s2_.weakCachedCallableGen__.get();
                                // isSingleContext must give the same answer here as when the entry
                                // was made, since the slow path fills this cache only in a single
                                // context.
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (cachedCallable__ != null) {
                                    // Identity, not equality: only the exact cached method object
                                    // hits, and its wrapped function must still be a builtin
                                    // function.
                                    if (callableValue_6 == cachedCallable__ && PGuards.isPBuiltinFunction(cachedCallable__.getFunction())) {
                                        return builtinMethodCallBuiltinDirectCached(((VirtualFrame) frameValue), callableValue_6, argumentsValue, keywordsValue, cachedCallable__, dispatch__, args__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Covers every PBuiltinMethod whose function is builtin, whatever its identity. It
                // is active only after the identity cache has been replaced.
                if ((state_0 & 0b100000000000) != 0 /* is-active builtinMethodCallBuiltinDirect(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */) {
                    CallDispatchNode dispatch__ = (this.dispatchNode);
                    if (dispatch__ != null) {
                        CreateArgumentsNode args__ = (this.argsNode);
                        if (args__ != null && PGuards.isPBuiltinFunction(callableValue_6.getFunction())) {
                            return builtinMethodCallBuiltinDirect(((VirtualFrame) frameValue), callableValue_6, argumentsValue, keywordsValue, dispatch__, args__);
                        }
                    }
                }
            }
            // methodCall is for PMethods whose wrapped value fails isFunction. It receives the
            // Call-slot lookup together with callCall.
            if ((state_0 & 0b1000000000000) != 0 /* is-active methodCall(VirtualFrame, PMethod, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ && callableValue instanceof PMethod) {
                PMethod callableValue_7 = (PMethod) callableValue;
                PRaiseNode raise__ = (this.raise);
                if (raise__ != null) {
                    LookupSpecialMethodSlotNode lookupCall__ = (this.lookupCall);
                    if (lookupCall__ != null) {
                        CallVarargsMethodNode callCall__ = (this.callCall);
                        if (callCall__ != null && !PGuards.isFunction(callableValue_7.getFunction())) {
                            Node inliningTarget__ = (this);
                            return methodCall(((VirtualFrame) frameValue), callableValue_7, argumentsValue, keywordsValue, inliningTarget__, raise__, INLINED_GET_CLASS_NODE, lookupCall__, callCall__);
                        }
                    }
                }
            }
            // Same shape as methodCall, for PBuiltinMethods whose wrapped value fails isFunction,
            // but it passes callVarargs instead of callCall.
            if ((state_0 & 0b10000000000000) != 0 /* is-active builtinMethodCall(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ && callableValue instanceof PBuiltinMethod) {
                PBuiltinMethod callableValue_8 = (PBuiltinMethod) callableValue;
                PRaiseNode raise__ = (this.raise);
                if (raise__ != null) {
                    LookupSpecialMethodSlotNode lookupCall__ = (this.lookupCall);
                    if (lookupCall__ != null) {
                        CallVarargsMethodNode callVarargs__ = (this.callVarargs);
                        if (callVarargs__ != null && !PGuards.isFunction(callableValue_8.getFunction())) {
                            Node inliningTarget__ = (this);
                            return builtinMethodCall(((VirtualFrame) frameValue), callableValue_8, argumentsValue, keywordsValue, inliningTarget__, raise__, INLINED_GET_CLASS_NODE, lookupCall__,
                                            callVarargs__);
                        }
                    }
                }
            }
            // doGeneric is tested last and accepts every callee for which isForeignMethod is
            // false. Its bit being set does not stop the earlier tests from running, so
            // boundDescriptor and doForeignMethod still take their own values first.
            if ((state_0 & 0b1000000000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */) {
                CallDispatchNode dispatch__ = (this.dispatchNode);
                if (dispatch__ != null) {
                    CreateArgumentsNode args__ = (this.argsNode);
                    if (args__ != null) {
                        PRaiseNode raise__ = (this.raise);
                        if (raise__ != null) {
                            LookupSpecialMethodSlotNode lookupCall__ = (this.lookupCall);
                            if (lookupCall__ != null) {
                                CallVarargsMethodNode callVarargs__ = (this.callVarargs);
                                if (callVarargs__ != null && !(isForeignMethod(callableValue))) {
                                    Node inliningTarget__ = (this);
                                    return doGeneric(((VirtualFrame) frameValue), callableValue, argumentsValue, keywordsValue, inliningTarget__, dispatch__, args__, raise__, INLINED_GET_CLASS_NODE,
                                                    lookupCall__, callVarargs__);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A miss means the node must change. Leaving compiled code and invalidating it means it is
        // recompiled later with the new state bits folded in.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, callableValue, argumentsValue, keywordsValue);
    }

    /**
     * Slow path, run in the interpreter. It tries the cases in declaration order; for the first
     * whose guards hold it creates any missing children, evicts the cases it replaces, stores the
     * new bits and runs the case. Every case except boundDescriptor and the foreign one also
     * requires that no case replacing it is already active, so an evicted case never returns.
     */
    private Object executeAndSpecialize(Frame frameValue, Object callableValue, Object[] argumentsValue, PKeyword[] keywordsValue) {
        int state_0 = state_0_;
        // Kept so the finally block can tell whether this call turned an already specialized node
        // generic. A first specialization starting from 0 reports nothing.
        int oldState0 = state_0 & 0b11111111111111;
        try {
            if (callableValue instanceof BoundDescriptor) {
                BoundDescriptor callableValue_ = (BoundDescriptor) callableValue;
                // boundDescriptor has no exclusion guard and is installed for any BoundDescriptor
                // that reaches this point, even after doGeneric. It gets its own nested CallNode.
                CallNode subNode__ = (insert(CallNode.create()));
                Objects.requireNonNull(subNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the field write, so a thread
                // that sees the field also sees a complete node. The state bit is written only
                // after the field.
                VarHandle.storeStoreFence();
                this.boundDescriptor_subNode_ = subNode__;
                state_0 = state_0 | 0b1 /* add-active boundDescriptor(VirtualFrame, BoundDescriptor, Object[], PKeyword[], CallNode) */;
                this.state_0_ = state_0;
                return boundDescriptor(((VirtualFrame) frameValue), callableValue_, argumentsValue, keywordsValue, subNode__);
            }
            // Blocked once doGeneric is active: doGeneric already covers plain functions, and this
            // case was evicted when doGeneric was added.
            if ((state_0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ && callableValue instanceof PFunction) {
                PFunction callableValue_1 = (PFunction) callableValue;
                CallDispatchNode dispatch__;
                // Reuse the shared dispatch child if an earlier case created it; only the first
                // case that needs it creates one.
                CallDispatchNode dispatch__shared = (this.dispatchNode);
                if (dispatch__shared != null) {
                    dispatch__ = dispatch__shared;
                } else {
                    dispatch__ = (insert(CallDispatchNode.create()));
                    if (dispatch__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Written only if still null, so a child already published by another case is
                // never swapped out under its users.
                if (dispatchNode == null) {
                    VarHandle.storeStoreFence();
                    this.dispatchNode = dispatch__;
                }
                CreateArgumentsNode args__;
                CreateArgumentsNode args__shared = (this.argsNode);
                if (args__shared != null) {
                    args__ = args__shared;
                } else {
                    args__ = (insert(CreateArgumentsNodeGen.create()));
                    if (args__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (argsNode == null) {
                    VarHandle.storeStoreFence();
                    this.argsNode = args__;
                }
                // Bits accumulate. A node that has seen a plain function and then a builtin
                // function holds 0b110, and executeInternal tests both.
                state_0 = state_0 | 0b10 /* add-active functionCall(VirtualFrame, PFunction, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */;
                this.state_0_ = state_0;
                return functionCall(((VirtualFrame) frameValue), callableValue_1, argumentsValue, keywordsValue, dispatch__, args__);
            }
            if ((state_0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ && callableValue instanceof PBuiltinFunction) {
                PBuiltinFunction callableValue_2 = (PBuiltinFunction) callableValue;
                CallDispatchNode dispatch__;
                CallDispatchNode dispatch__shared1 = (this.dispatchNode);
                if (dispatch__shared1 != null) {
                    dispatch__ = dispatch__shared1;
                } else {
                    dispatch__ = (insert(CallDispatchNode.create()));
                    if (dispatch__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (dispatchNode == null) {
                    VarHandle.storeStoreFence();
                    this.dispatchNode = dispatch__;
                }
                CreateArgumentsNode args__;
                CreateArgumentsNode args__shared1 = (this.argsNode);
                if (args__shared1 != null) {
                    args__ = args__shared1;
                } else {
                    args__ = (insert(CreateArgumentsNodeGen.create()));
                    if (args__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (argsNode == null) {
                    VarHandle.storeStoreFence();
                    this.argsNode = args__;
                }
                state_0 = state_0 | 0b100 /* add-active builtinFunctionCall(VirtualFrame, PBuiltinFunction, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */;
                this.state_0_ = state_0;
                return builtinFunctionCall(((VirtualFrame) frameValue), callableValue_2, argumentsValue, keywordsValue, dispatch__, args__);
            }
            // Set only when this branch is taken; doType then receives this node as the host of
            // INLINED_GET_CLASS_NODE.
            Node inliningTarget__1 = null;
            // Mask 0b1000110000 covers doPythonClass, doObjectAndType and doGeneric. If any of
            // them is active, builtin class values are no longer given to doType.
            if ((state_0 & 0b1000110000) == 0 /* is-not-active doPythonClass || doObjectAndType || doGeneric */ &&
                            callableValue instanceof PythonBuiltinClassType) {
                inliningTarget__1 = this;
                PythonBuiltinClassType callableValue_3 = (PythonBuiltinClassType) callableValue;
                PRaiseNode raise__;
                PRaiseNode raise__shared = (this.raise);
                if (raise__shared != null) {
                    raise__ = raise__shared;
                } else {
                    raise__ = (insert(PRaiseNode.create()));
                    if (raise__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise__;
                }
                LookupSpecialMethodSlotNode lookupCall__;
                LookupSpecialMethodSlotNode lookupCall__shared = (this.lookupCall);
                if (lookupCall__shared != null) {
                    lookupCall__ = lookupCall__shared;
                } else {
                    // Created bound to the Call slot, the same slot every case here looks up.
                    lookupCall__ = (insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Call)));
                    if (lookupCall__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lookupCall == null) {
                    VarHandle.storeStoreFence();
                    this.lookupCall = lookupCall__;
                }
                CallVarargsMethodNode callCall__;
                CallVarargsMethodNode callCall__shared = (this.callCall);
                if (callCall__shared != null) {
                    callCall__ = callCall__shared;
                } else {
                    callCall__ = (insert(CallVarargsMethodNode.create()));
                    if (callCall__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (callCall == null) {
                    VarHandle.storeStoreFence();
                    this.callCall = callCall__;
                }
                state_0 = state_0 | 0b1000 /* add-active doType(VirtualFrame, PythonBuiltinClassType, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */;
                this.state_0_ = state_0;
                return doType(((VirtualFrame) frameValue), callableValue_3, argumentsValue, keywordsValue, inliningTarget__1, raise__, INLINED_GET_CLASS_NODE, lookupCall__, callCall__);
            }
            Node inliningTarget__2 = null;
            // Mask 0b1000100000 covers doObjectAndType and doGeneric, the two cases that replace
            // doPythonClass.
            if ((state_0 & 0b1000100000) == 0 /* is-not-active doObjectAndType || doGeneric */ &&
                            PGuards.isPythonClass(callableValue)) {
                inliningTarget__2 = this;
                PRaiseNode raise__;
                PRaiseNode raise__shared1 = (this.raise);
                if (raise__shared1 != null) {
                    raise__ = raise__shared1;
                } else {
                    raise__ = (insert(PRaiseNode.create()));
                    if (raise__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise__;
                }
                LookupSpecialMethodSlotNode lookupCall__;
                LookupSpecialMethodSlotNode lookupCall__shared1 = (this.lookupCall);
                if (lookupCall__shared1 != null) {
                    lookupCall__ = lookupCall__shared1;
                } else {
                    lookupCall__ = (insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Call)));
                    if (lookupCall__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lookupCall == null) {
                    VarHandle.storeStoreFence();
                    this.lookupCall = lookupCall__;
                }
                CallVarargsMethodNode callCall__;
                CallVarargsMethodNode callCall__shared1 = (this.callCall);
                if (callCall__shared1 != null) {
                    callCall__ = callCall__shared1;
                } else {
                    callCall__ = (insert(CallVarargsMethodNode.create()));
                    if (callCall__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (callCall == null) {
                    VarHandle.storeStoreFence();
                    this.callCall = callCall__;
                }
                // doPythonClass replaces doType. A low state of 0b1000 (doType only) becomes
                // 0b10000.
                state_0 = state_0 & ~0b1000 /* remove-active doType */;
                state_0 = state_0 | 0b10000 /* add-active doPythonClass(VirtualFrame, Object, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */;
                this.state_0_ = state_0;
                return doPythonClass(((VirtualFrame) frameValue), callableValue, argumentsValue, keywordsValue, inliningTarget__2, raise__, INLINED_GET_CLASS_NODE, lookupCall__, callCall__);
            }
            Node inliningTarget__3 = null;
            // Guard for doObjectAndType: the value is not callable and not a foreign method. Only
            // doGeneric blocks it.
            if ((state_0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ &&
                            (PGuards.isCallable(callableValue) == false && isForeignMethod(callableValue) == false)) {
                inliningTarget__3 = this;
                PRaiseNode raise__;
                PRaiseNode raise__shared2 = (this.raise);
                if (raise__shared2 != null) {
                    raise__ = raise__shared2;
                } else {
                    raise__ = (insert(PRaiseNode.create()));
                    if (raise__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (raise == null) {
                    VarHandle.storeStoreFence();
                    this.raise = raise__;
                }
                LookupSpecialMethodSlotNode lookupCall__;
                LookupSpecialMethodSlotNode lookupCall__shared2 = (this.lookupCall);
                if (lookupCall__shared2 != null) {
                    lookupCall__ = lookupCall__shared2;
                } else {
                    lookupCall__ = (insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Call)));
                    if (lookupCall__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (lookupCall == null) {
                    VarHandle.storeStoreFence();
                    this.lookupCall = lookupCall__;
                }
                CallVarargsMethodNode callCall__;
                CallVarargsMethodNode callCall__shared2 = (this.callCall);
                if (callCall__shared2 != null) {
                    callCall__ = callCall__shared2;
                } else {
                    callCall__ = (insert(CallVarargsMethodNode.create()));
                    if (callCall__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (callCall == null) {
                    VarHandle.storeStoreFence();
                    this.callCall = callCall__;
                }
                // doObjectAndType evicts doType and doPythonClass. A low state of 0b11010
                // (functionCall, doType, doPythonClass) becomes 0b100010.
                state_0 = state_0 & ~0b11000 /* remove-active doType, doPythonClass */;
                state_0 = state_0 | 0b100000 /* add-active doObjectAndType(VirtualFrame, Object, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */;
                this.state_0_ = state_0;
                return doObjectAndType(((VirtualFrame) frameValue), callableValue, argumentsValue, keywordsValue, inliningTarget__3, raise__, INLINED_GET_CLASS_NODE, lookupCall__, callCall__);
            }
            Node inliningTarget__4 = null;
            // The foreign case has no exclusion guard. Its children live in a fresh
            // ForeignMethodData, which is also the inlining target of its two branch profiles.
            if (callableValue instanceof ForeignMethod) {
                ForeignMethod callableValue_4 = (ForeignMethod) callableValue;
                // Inserted first, so the children created next are adopted by the data node
                // instead of by this node.
                ForeignMethodData foreignData__ = (insert(new ForeignMethodData()));
                inliningTarget__4 = foreignData__;
                PRaiseNode raise__;
                // raise is shared: it is reused if present, otherwise created under the foreign
                // data node and also stored in this node's raise field.
                PRaiseNode raise__shared3 = (this.raise);
                if (raise__shared3 != null) {
                    raise__ = raise__shared3;
                } else {
                    raise__ = (foreignData__.insert(PRaiseNode.create()));
                    if (raise__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (raise == null) {
                    this.raise = raise__;
                }
                // Each of the three foreign children must be non-null, because a null field would
                // read as not yet created.
                PForeignToPTypeNode fromForeign__ = (foreignData__.insert((PForeignToPTypeNode.create())));
                Objects.requireNonNull(fromForeign__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                foreignData__.fromForeign_ = fromForeign__;
                GilNode gil__ = (foreignData__.insert((GilNode.create())));
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                foreignData__.gil_ = gil__;
                // Dispatched library with a bounded number of cached receiver types; the bound
                // comes from the call-site inline-cache depth option.
                InteropLibrary interop__ = (foreignData__.insert((INTEROP_LIBRARY.createDispatched(PythonOptions.getCallSiteInlineCacheMaxDepth()))));
                Objects.requireNonNull(interop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                foreignData__.interop_ = interop__;
                // All three children are set before the data node is published, and the state bit
                // after that, so the fast path never sees a half-filled ForeignMethodData.
                VarHandle.storeStoreFence();
                this.foreignMethod_cache = foreignData__;
                state_0 = state_0 | 0b1000000 /* add-active doForeignMethod(ForeignMethod, Object[], PKeyword[], Node, PRaiseNode, PForeignToPTypeNode, InlinedBranchProfile, InlinedBranchProfile, GilNode, InteropLibrary) */;
                this.state_0_ = state_0;
                return doForeignMethod(callableValue_4, argumentsValue, keywordsValue, inliningTarget__4, raise__, fromForeign__, INLINED_KEYWORDS_ERROR, INLINED_TYPE_ERROR, gil__, interop__);
            }
            // For a PMethod, the builtin-function case is tried before the Python-function case;
            // the type of the wrapped function selects between them.
            if (callableValue instanceof PMethod) {
                PMethod callableValue_5 = (PMethod) callableValue;
                // Mask 0b1100000000 covers methodCallDirect and doGeneric, the cases that replace
                // this one.
                if ((state_0 & 0b1100000000) == 0 /* is-not-active methodCallDirect || doGeneric */ && PGuards.isPBuiltinFunction(callableValue_5.getFunction())) {
                    CallDispatchNode dispatch__;
                    CallDispatchNode dispatch__shared2 = (this.dispatchNode);
                    if (dispatch__shared2 != null) {
                        dispatch__ = dispatch__shared2;
                    } else {
                        dispatch__ = (insert(CallDispatchNode.create()));
                        if (dispatch__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (dispatchNode == null) {
                        VarHandle.storeStoreFence();
                        this.dispatchNode = dispatch__;
                    }
                    CreateArgumentsNode args__;
                    CreateArgumentsNode args__shared2 = (this.argsNode);
                    if (args__shared2 != null) {
                        args__ = args__shared2;
                    } else {
                        args__ = (insert(CreateArgumentsNodeGen.create()));
                        if (args__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (argsNode == null) {
                        VarHandle.storeStoreFence();
                        this.argsNode = args__;
                    }
                    state_0 = state_0 | 0b10000000 /* add-active methodCallBuiltinDirect(VirtualFrame, PMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */;
                    this.state_0_ = state_0;
                    return methodCallBuiltinDirect(((VirtualFrame) frameValue), callableValue_5, argumentsValue, keywordsValue, dispatch__, args__);
                }
                // Blocked only by doGeneric. A PMethod over a Python function lands here even
                // while methodCallBuiltinDirect is active.
                if ((state_0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ &&
                                PGuards.isPFunction(callableValue_5.getFunction())) {
                    CallDispatchNode dispatch__;
                    CallDispatchNode dispatch__shared3 = (this.dispatchNode);
                    if (dispatch__shared3 != null) {
                        dispatch__ = dispatch__shared3;
                    } else {
                        dispatch__ = (insert(CallDispatchNode.create()));
                        if (dispatch__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (dispatchNode == null) {
                        VarHandle.storeStoreFence();
                        this.dispatchNode = dispatch__;
                    }
                    CreateArgumentsNode args__;
                    CreateArgumentsNode args__shared3 = (this.argsNode);
                    if (args__shared3 != null) {
                        args__ = args__shared3;
                    } else {
                        args__ = (insert(CreateArgumentsNodeGen.create()));
                        if (args__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (argsNode == null) {
                        VarHandle.storeStoreFence();
                        this.argsNode = args__;
                    }
                    // methodCallDirect evicts methodCallBuiltinDirect. With bits 7 and 1 set
                    // (0b10000010), the result is 0b100000010.
                    state_0 = state_0 & ~0b10000000 /* remove-active methodCallBuiltinDirect */;
                    state_0 = state_0 | 0b100000000 /* add-active methodCallDirect(VirtualFrame, PMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */;
                    this.state_0_ = state_0;
                    return methodCallDirect(((VirtualFrame) frameValue), callableValue_5, argumentsValue, keywordsValue, dispatch__, args__);
                }
            }
            // A PBuiltinMethod is first offered a one-entry identity cache, then the direct case
            // that ignores identity.
            if (callableValue instanceof PBuiltinMethod) {
                PBuiltinMethod callableValue_6 = (PBuiltinMethod) callableValue;
                // Carries the method found in, or put into, the cache out of the loop to the call.
                PBuiltinMethod cachedCallable__ = null;
                // Mask 0b101000000000 covers doGeneric and builtinMethodCallBuiltinDirect. Once
                // either is active, no cache entry is looked up or made.
                if ((state_0 & 0b101000000000) == 0 /* is-not-active doGeneric || builtinMethodCallBuiltinDirect */) {
                    // Retry loop for the compare-and-set below. Each pass re-reads the entry and
                    // stops as soon as it hits, installs or gives up.
                    while (true) {
                        int count0_ = 0;
                        // Volatile read, so the entry and its reference are seen as the installing
                        // thread published them.
                        BuiltinMethodCallBuiltinDirectCachedData s1_ = BUILTIN_METHOD_CACHE_UPDATER.getVolatile(this);
                        // Expected value for the compare-and-set, saved before s1_ is reset on a
                        // mismatch.
                        BuiltinMethodCallBuiltinDirectCachedData prev = s1_;
                        if (s1_ != null) {
                            CallDispatchNode dispatch__ = (this.dispatchNode);
                            if (dispatch__ != null) {
                                CreateArgumentsNode args__ = (this.argsNode);
                                if (args__ != null) {
                                    cachedCallable__ = s1_.weakCachedCallableGen__.get();
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    // A dead weak reference, a different method object, or a
                                    // wrapped function that is no longer builtin all count as a
                                    // miss. count0_ then reaches the limit of one entry.
                                    if (cachedCallable__ == null || callableValue_6 != cachedCallable__ || !PGuards.isPBuiltinFunction(cachedCallable__.getFunction())) {
                                        count0_++;
                                        s1_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s1_ = null;
                                }
                            } else {
                                count0_++;
                                s1_ = null;
                            }
                        }
                        // A new entry is made only when no entry exists (count0_ still 0) and the
                        // engine runs a single context. For example, a first call with method m1
                        // caches m1; a later call with m2 finds m1, counts 1, makes nothing and
                        // falls through to builtinMethodCallBuiltinDirect.
                        if ((s1_ == null) && (((count0_) < (1))) && isSingleContext()) {
                            // The entry holds the method weakly, so caching it does not keep it
                            // alive. The value read straight back is re-checked against the guard
                            // before use.
                            TruffleWeakReference<PBuiltinMethod> wr_cachedCallable__ = new TruffleWeakReference<>(callableValue_6);
                            cachedCallable__ = (wr_cachedCallable__).get();
                            if (cachedCallable__ != null && callableValue_6 == cachedCallable__ && PGuards.isPBuiltinFunction(cachedCallable__.getFunction())) {
                                s1_ = new BuiltinMethodCallBuiltinDirectCachedData();
                                s1_.weakCachedCallableGen__ = (wr_cachedCallable__);
                                CallDispatchNode dispatch__;
                                CallDispatchNode dispatch__shared4 = (this.dispatchNode);
                                if (dispatch__shared4 != null) {
                                    dispatch__ = dispatch__shared4;
                                } else {
                                    dispatch__ = (insert(CallDispatchNode.create()));
                                    if (dispatch__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (dispatchNode == null) {
                                    this.dispatchNode = dispatch__;
                                }
                                CreateArgumentsNode args__;
                                CreateArgumentsNode args__shared4 = (this.argsNode);
                                if (args__shared4 != null) {
                                    args__ = args__shared4;
                                } else {
                                    args__ = (insert(CreateArgumentsNodeGen.create()));
                                    if (args__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (argsNode == null) {
                                    this.argsNode = args__;
                                }
                                // Install only if the field still holds the value read at the top
                                // of this pass; if another thread changed it, retry with the fresh
                                // value.
                                if (!BUILTIN_METHOD_CACHE_UPDATER.compareAndSet(this, prev, s1_)) {
                                    continue;
                                }
                                // The bit is set only after a successful install, and the updated
                                // state_0 is carried into the later checks of this call.
                                this.state_0_ = state_0 = state_0 | 0b10000000000 /* add-active builtinMethodCallBuiltinDirectCached(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], PBuiltinMethod, CallDispatchNode, CreateArgumentsNode) */;
                            }
                        }
                        if (s1_ != null) {
                            // On a hit the children were only read inside the checks above, so the
                            // call reads them from the fields.
                            return builtinMethodCallBuiltinDirectCached(((VirtualFrame) frameValue), callableValue_6, argumentsValue, keywordsValue, cachedCallable__, dispatchNode, argsNode);
                        }
                        // A miss with no install falls through to the direct case that ignores
                        // identity.
                        break;
                    }
                }
                // Reached when the single entry is taken by another method, outside a single
                // context, or when this case is already active. It covers every PBuiltinMethod
                // whose wrapped function is builtin.
                if ((state_0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ &&
                                PGuards.isPBuiltinFunction(callableValue_6.getFunction())) {
                    CallDispatchNode dispatch__;
                    CallDispatchNode dispatch__shared5 = (this.dispatchNode);
                    if (dispatch__shared5 != null) {
                        dispatch__ = dispatch__shared5;
                    } else {
                        dispatch__ = (insert(CallDispatchNode.create()));
                        if (dispatch__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (dispatchNode == null) {
                        VarHandle.storeStoreFence();
                        this.dispatchNode = dispatch__;
                    }
                    CreateArgumentsNode args__;
                    CreateArgumentsNode args__shared5 = (this.argsNode);
                    if (args__shared5 != null) {
                        args__ = args__shared5;
                    } else {
                        args__ = (insert(CreateArgumentsNodeGen.create()));
                        if (args__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (argsNode == null) {
                        VarHandle.storeStoreFence();
                        this.argsNode = args__;
                    }
                    // The identity entry is dropped along with its bit, since this case now
                    // handles every method the entry could match.
                    this.builtinMethodCallBuiltinDirectCached_cache = null;
                    state_0 = state_0 & ~0b10000000000 /* remove-active builtinMethodCallBuiltinDirectCached */;
                    state_0 = state_0 | 0b100000000000 /* add-active builtinMethodCallBuiltinDirect(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], CallDispatchNode, CreateArgumentsNode) */;
                    this.state_0_ = state_0;
                    return builtinMethodCallBuiltinDirect(((VirtualFrame) frameValue), callableValue_6, argumentsValue, keywordsValue, dispatch__, args__);
                }
            }
            Node inliningTarget__5 = null;
            // methodCall takes PMethods whose wrapped value fails isFunction; doGeneric blocks it.
            if ((state_0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ &&
                            callableValue instanceof PMethod) {
                inliningTarget__5 = this;
                PMethod callableValue_7 = (PMethod) callableValue;
                // PMethods whose wrapped value passes isFunction fall past this case, so either an
                // earlier direct case or doGeneric handles them.
                if ((PGuards.isFunction(callableValue_7.getFunction()) == false)) {
                    PRaiseNode raise__;
                    PRaiseNode raise__shared4 = (this.raise);
                    if (raise__shared4 != null) {
                        raise__ = raise__shared4;
                    } else {
                        raise__ = (insert(PRaiseNode.create()));
                        if (raise__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raise == null) {
                        VarHandle.storeStoreFence();
                        this.raise = raise__;
                    }
                    LookupSpecialMethodSlotNode lookupCall__;
                    LookupSpecialMethodSlotNode lookupCall__shared3 = (this.lookupCall);
                    if (lookupCall__shared3 != null) {
                        lookupCall__ = lookupCall__shared3;
                    } else {
                        lookupCall__ = (insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Call)));
                        if (lookupCall__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (lookupCall == null) {
                        VarHandle.storeStoreFence();
                        this.lookupCall = lookupCall__;
                    }
                    CallVarargsMethodNode callCall__;
                    CallVarargsMethodNode callCall__shared3 = (this.callCall);
                    if (callCall__shared3 != null) {
                        callCall__ = callCall__shared3;
                    } else {
                        callCall__ = (insert(CallVarargsMethodNode.create()));
                        if (callCall__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (callCall == null) {
                        VarHandle.storeStoreFence();
                        this.callCall = callCall__;
                    }
                    state_0 = state_0 | 0b1000000000000 /* add-active methodCall(VirtualFrame, PMethod, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */;
                    this.state_0_ = state_0;
                    return methodCall(((VirtualFrame) frameValue), callableValue_7, argumentsValue, keywordsValue, inliningTarget__5, raise__, INLINED_GET_CLASS_NODE, lookupCall__, callCall__);
                }
            }
            Node inliningTarget__6 = null;
            // builtinMethodCall mirrors methodCall for PBuiltinMethod, but needs callVarargs
            // instead of callCall.
            if ((state_0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ &&
                            callableValue instanceof PBuiltinMethod) {
                inliningTarget__6 = this;
                PBuiltinMethod callableValue_8 = (PBuiltinMethod) callableValue;
                if ((PGuards.isFunction(callableValue_8.getFunction()) == false)) {
                    PRaiseNode raise__;
                    PRaiseNode raise__shared5 = (this.raise);
                    if (raise__shared5 != null) {
                        raise__ = raise__shared5;
                    } else {
                        raise__ = (insert(PRaiseNode.create()));
                        if (raise__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (raise == null) {
                        VarHandle.storeStoreFence();
                        this.raise = raise__;
                    }
                    LookupSpecialMethodSlotNode lookupCall__;
                    LookupSpecialMethodSlotNode lookupCall__shared4 = (this.lookupCall);
                    if (lookupCall__shared4 != null) {
                        lookupCall__ = lookupCall__shared4;
                    } else {
                        lookupCall__ = (insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Call)));
                        if (lookupCall__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (lookupCall == null) {
                        VarHandle.storeStoreFence();
                        this.lookupCall = lookupCall__;
                    }
                    CallVarargsMethodNode callVarargs__;
                    CallVarargsMethodNode callVarargs__shared = (this.callVarargs);
                    if (callVarargs__shared != null) {
                        callVarargs__ = callVarargs__shared;
                    } else {
                        callVarargs__ = (insert(CallVarargsMethodNode.create()));
                        if (callVarargs__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (callVarargs == null) {
                        VarHandle.storeStoreFence();
                        this.callVarargs = callVarargs__;
                    }
                    state_0 = state_0 | 0b10000000000000 /* add-active builtinMethodCall(VirtualFrame, PBuiltinMethod, Object[], PKeyword[], Node, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */;
                    this.state_0_ = state_0;
                    return builtinMethodCall(((VirtualFrame) frameValue), callableValue_8, argumentsValue, keywordsValue, inliningTarget__6, raise__, INLINED_GET_CLASS_NODE, lookupCall__, callVarargs__);
                }
            }
            Node inliningTarget__7 = null;
            // A value that isForeignMethod accepts but that is not a ForeignMethod instance has no
            // case left, because doGeneric's guard rejects it.
            if (isForeignMethod(callableValue)) {
                throw new UnsupportedSpecializationException(this, null, callableValue, argumentsValue, keywordsValue);
            }
            // Everything else goes generic. doGeneric needs every shared child except callCall and
            // creates whichever are still missing.
            inliningTarget__7 = this;
            CallDispatchNode dispatch__;
            CallDispatchNode dispatch__shared6 = (this.dispatchNode);
            if (dispatch__shared6 != null) {
                dispatch__ = dispatch__shared6;
            } else {
                dispatch__ = (insert(CallDispatchNode.create()));
                if (dispatch__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (dispatchNode == null) {
                VarHandle.storeStoreFence();
                this.dispatchNode = dispatch__;
            }
            CreateArgumentsNode args__;
            CreateArgumentsNode args__shared6 = (this.argsNode);
            if (args__shared6 != null) {
                args__ = args__shared6;
            } else {
                args__ = (insert(CreateArgumentsNodeGen.create()));
                if (args__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (argsNode == null) {
                VarHandle.storeStoreFence();
                this.argsNode = args__;
            }
            PRaiseNode raise__;
            PRaiseNode raise__shared6 = (this.raise);
            if (raise__shared6 != null) {
                raise__ = raise__shared6;
            } else {
                raise__ = (insert(PRaiseNode.create()));
                if (raise__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (raise == null) {
                VarHandle.storeStoreFence();
                this.raise = raise__;
            }
            LookupSpecialMethodSlotNode lookupCall__;
            LookupSpecialMethodSlotNode lookupCall__shared5 = (this.lookupCall);
            if (lookupCall__shared5 != null) {
                lookupCall__ = lookupCall__shared5;
            } else {
                lookupCall__ = (insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Call)));
                if (lookupCall__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (lookupCall == null) {
                VarHandle.storeStoreFence();
                this.lookupCall = lookupCall__;
            }
            CallVarargsMethodNode callVarargs__;
            CallVarargsMethodNode callVarargs__shared1 = (this.callVarargs);
            if (callVarargs__shared1 != null) {
                callVarargs__ = callVarargs__shared1;
            } else {
                callVarargs__ = (insert(CallVarargsMethodNode.create()));
                if (callVarargs__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (callVarargs == null) {
                VarHandle.storeStoreFence();
                this.callVarargs = callVarargs__;
            }
            // After going generic, only boundDescriptor, doForeignMethod and doGeneric can be
            // active. None of them uses callCall or the identity entry, so both are dropped.
            this.callCall = null;
            this.builtinMethodCallBuiltinDirectCached_cache = null;
            // The mask clears eleven bits and keeps only bit 0 (boundDescriptor) and bit 6
            // (doForeignMethod). For example, 0b100000010 (functionCall and methodCallDirect)
            // becomes 0, and then 0b1000000000.
            state_0 = state_0 & ~0b11110110111110 /* remove-active all specializations replaced by doGeneric */;
            state_0 = state_0 | 0b1000000000 /* add-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */;
            this.state_0_ = state_0;
            return doGeneric(((VirtualFrame) frameValue), callableValue, argumentsValue, keywordsValue, inliningTarget__7, dispatch__, args__, raise__, INLINED_GET_CLASS_NODE, lookupCall__, callVarargs__);
        } finally {
            // A node that started empty only got its first specialization here; the report is for
            // nodes that were already specialized.
            if (oldState0 != 0)
                checkForPolymorphicSpecialize(oldState0);
        }
    }

    /**
     * Reports to the runtime only the move into doGeneric from a state without it. No other
     * transition is reported.
     */
    private void checkForPolymorphicSpecialize(int oldState0) {
        int state_0 = state_0_;
        if ((oldState0 & 0b1000000000) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */ &&
                        (state_0 & 0b1000000000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object[], PKeyword[], Node, CallDispatchNode, CreateArgumentsNode, PRaiseNode, GetClassNode, LookupSpecialMethodSlotNode, CallVarargsMethodNode) */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Kept behind a boundary, so building the exception with the callee, arguments and keywords
     * stays out of compiled code.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException(Node thisNode, Object callable, Object arguments, Object keywords) {
        return new UnsupportedSpecializationException(thisNode, null, callable, arguments, keywords);
    }

    /**
     * Returns a fresh node with every bit clear; it specializes on its first execution.
     */
    @NeverDefault
    public static CallNode create() {
        return new CallNodeGen();
    }

    /**
     * Returns the shared Uncached instance, the same object for every caller.
     */
    @NeverDefault
    public static CallNode getUncached() {
        return UNCACHED;
    }

    /**
     * Per-node holder for the foreign case: its three children plus the two profile bits in
     * foreignMethod_state_0_. It is marked DenyReplace, so it cannot be replaced in the tree.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class ForeignMethodData extends Node implements SpecializationDataNode {

        /**
         * Bit 0 backs INLINED_KEYWORDS_ERROR and bit 1 backs INLINED_TYPE_ERROR. The field is
         * accessed only through FOREIGN_METHOD_STATE_UPDATER.
         */
        @CompilationFinal @UnsafeAccessedField private int foreignMethod_state_0_;
        @Child PForeignToPTypeNode fromForeign_;
        @Child GilNode gil_;
        @Child InteropLibrary interop_;

        ForeignMethodData() {
        }

        /**
         * Gives FOREIGN_METHOD_STATE_UPDATER a lookup made from inside this class, which owns the
         * private state field.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holder for the one cached builtin method. It is not a Node and has no children, so it is
     * swapped whole by compare-and-set.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class BuiltinMethodCallBuiltinDirectCachedData implements SpecializationDataNode {

        /**
         * Held weakly, so the cache does not keep the method alive; a cleared reference makes the
         * fast-path guard fail.
         */
        @CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedCallableGen__;

    }

    /**
     * Variant with no caches. Every call chooses its case anew and passes the uncached form of
     * each helper node.
     */
    @GeneratedBy(CallNode.class)
    @DenyReplace
    private static final class Uncached extends CallNode implements UnadoptableNode {

        @Override
        protected Object executeInternal(Frame frameValue, Object callableValue, Object[] argumentsValue, PKeyword[] keywordsValue) {
            // Deoptimizes if reached from compiled code, so these calls always run interpreted.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Same order as the cached node's first checks: bound descriptors, then ForeignMethod
            // instances, then the generic case for every value isForeignMethod rejects.
            if (callableValue instanceof BoundDescriptor) {
                BoundDescriptor callableValue_ = (BoundDescriptor) callableValue;
                // Delegates to the uncached CallNode rather than a nested cached one, since this
                // variant holds no children.
                return boundDescriptor(((VirtualFrame) frameValue), callableValue_, argumentsValue, keywordsValue, CallNode.getUncached());
            }
            if (callableValue instanceof ForeignMethod) {
                ForeignMethod callableValue_1 = (ForeignMethod) callableValue;
                // This node itself is passed as the inlining target, since the uncached profiles
                // keep no state in it.
                return doForeignMethod(callableValue_1, argumentsValue, keywordsValue, this, PRaiseNode.getUncached(), PForeignToPTypeNode.getUncached(), InlinedBranchProfile.getUncached(),
                                InlinedBranchProfile.getUncached(), GilNode.getUncached(), INTEROP_LIBRARY.getUncached());
            }
            if (!(isForeignMethod(callableValue))) {
                return doGeneric(((VirtualFrame) frameValue), callableValue, argumentsValue, keywordsValue, this, CallDispatchNode.getUncached(), CreateArgumentsNodeGen.getUncached(),
                                PRaiseNode.getUncached(), GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Call), CallVarargsMethodNode.getUncached());
            }
            // Reached only by values that isForeignMethod accepts without being a ForeignMethod
            // instance.
            throw newUnsupportedSpecializationException(this, callableValue, argumentsValue, keywordsValue);
        }

    }

    /**
     * Supplies CallNode.Lazy, which hands out a CallNode created only on first use. It has an
     * inlined form that stores the node in its host and an uncached form.
     */
    @GeneratedBy(CallNode.Lazy.class)
    public static final class LazyNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CallNode.Lazy getUncached() {
            return UNCACHED;
        }

        /**
         * The host must provide one state bit and one Node reference field: the bit marks that the
         * CallNode exists, and the field holds it.
         */
        @NeverDefault
        public static CallNode.Lazy inline(@RequiredField(bits = 1, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget reference) {
            return new Inlined(reference);
        }

        @GeneratedBy(CallNode.Lazy.class)
        @DenyReplace
        private static final class Inlined extends CallNode.Lazy implements UnadoptableNode {

            /**
             * Slices of the host's storage. Inlined keeps no per-host data itself and reads
             * through these on every call.
             */
            private final StateField stateField;
            private final ReferenceField<CallNode> callNodeField;

            private Inlined(InlineTarget reference) {
                // The target class must be CallNode.Lazy or one of its supertypes.
                assert reference.getTargetClass().isAssignableFrom(CallNode.Lazy.class);
                // The first required field supplies the single state bit, and the second supplies
                // the CallNode reference.
                this.stateField = reference.getState(0, 1);
                this.callNodeField = reference.getReference(1, CallNode.class);
            }

            /**
             * Returns the CallNode stored in the host, or creates it when the bit is clear or the
             * field is still null.
             */
            @Override
            CallNode execute(Node inlineTarget) {
                int state_0 = this.stateField.get(inlineTarget);
                // Any set bit means the CallNode was installed; the null check still covers a host
                // whose field is not yet visible.
                if (state_0 != 0 /* is-active doIt(CallNode) */) {
                    CallNode callNode__ = this.callNodeField.get(inlineTarget);
                    if (callNode__ != null) {
                        return CallNode.Lazy.doIt(callNode__);
                    }
                }
                // Creating the node changes the host, so compiled code using the old state is
                // invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inlineTarget);
            }

            /**
             * Creates the CallNode as a child of the host, publishes it with a fence before
             * setting the state bit, then hands it to doIt just as the fast path does.
             */
            private CallNode executeAndSpecialize(Node inlineTarget) {
                int state_0 = this.stateField.get(inlineTarget);
                // Inserted under the host node, not under this Inlined, which is unadoptable and
                // carries no children.
                CallNode callNode__ = (inlineTarget.insert(CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNodeField.set(inlineTarget, callNode__);
                state_0 = state_0 | 0b1 /* add-active doIt(CallNode) */;
                this.stateField.set(inlineTarget, state_0);
                return CallNode.Lazy.doIt(callNode__);
            }

        }

        @GeneratedBy(CallNode.Lazy.class)
        @DenyReplace
        private static final class Uncached extends CallNode.Lazy implements UnadoptableNode {

            /**
             * The boundary keeps this uncached path out of compiled code; it always hands the
             * shared uncached CallNode to doIt.
             */
            @Override
            @TruffleBoundary
            CallNode execute(Node inlineTarget) {
                return CallNode.Lazy.doIt(CallNode.getUncached());
            }

        }
    }
}
